package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of delete_recording_dialog, built by DeleteDialogBindingInitializer: deleteButton is the
 * yes button, noButton the no button.
 */
public final class DeleteDialogBinding {
    public final ImageView noButton;
    public final ImageView deleteButton;
    public final ConstraintLayout root;

    /**
     * The second argument is the yes button, stored as deleteButton. Both buttons are ImageViews,
     * so a swapped call compiles.
     */
    public DeleteDialogBinding(ImageView noButton, ImageView yesButton, ConstraintLayout root) {
        this.noButton = noButton;
        this.deleteButton = yesButton;
        this.root = root;
    }
}
