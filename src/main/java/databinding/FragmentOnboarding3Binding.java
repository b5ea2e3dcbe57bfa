/*
 * Immutable holder for the third onboarding page's root, its next card and its image. The
 * constructor keeps the three references it is given, with no lookup and no checks.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_onboarding3.
 */
public final class FragmentOnboarding3Binding {
    public final ConstraintLayout root;
    public final MaterialCardView nextButton;
    public final ImageView onboarding3Image;

    public FragmentOnboarding3Binding(ConstraintLayout root, MaterialCardView nextButton, ImageView onboarding3Image) {
        this.root = root;
        this.nextButton = nextButton;
        this.onboarding3Image = onboarding3Image;
    }
}
