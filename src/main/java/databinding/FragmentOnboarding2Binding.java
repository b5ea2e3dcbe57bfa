/*
 * Immutable holder for the second onboarding page's root, its next card and its image. The
 * constructor keeps the three references it is given, with no lookup and no checks.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_onboarding2.
 */
public final class FragmentOnboarding2Binding {
    public final ConstraintLayout root;
    public final MaterialCardView nextButton;
    public final ImageView onboarding2Image;

    public FragmentOnboarding2Binding(ConstraintLayout root, MaterialCardView nextButton, ImageView onboarding2Image) {
        this.root = root;
        this.nextButton = nextButton;
        this.onboarding2Image = onboarding2Image;
    }
}
