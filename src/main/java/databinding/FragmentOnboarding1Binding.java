/*
 * Immutable holder for the first onboarding page's root, its next card and its image. The
 * constructor keeps the three references it is given, with no lookup and no checks.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_onboarding1.
 */
public final class FragmentOnboarding1Binding {
    public final ConstraintLayout root;
    public final MaterialCardView nextButton;
    public final ImageView onboarding1Image;

    public FragmentOnboarding1Binding(ConstraintLayout root, MaterialCardView nextButton, ImageView onboarding1Image) {
        this.root = root;
        this.nextButton = nextButton;
        this.onboarding1Image = onboarding1Image;
    }
}
