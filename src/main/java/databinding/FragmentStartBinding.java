/*
 * Immutable holder for the start screen's root, its start card and its image. The constructor
 * stores the three references it gets and checks none of them.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_start.
 */
public final class FragmentStartBinding {
    public final ConstraintLayout root;
    public final MaterialCardView startButton;
    public final ImageView startImage;

    public FragmentStartBinding(ConstraintLayout root, MaterialCardView startButton, ImageView startImage) {
        this.root = root;
        this.startButton = startButton;
        this.startImage = startImage;
    }
}
