package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of delete_recording_dialog, built by DeleteDialogBindingInitializer: deleteButton is the
 * yes button, shareButton the no button.
 */
public final class DeleteDialogBinding {
    public final ImageView shareButton;
    public final ImageView deleteButton;
    public final ConstraintLayout root;

    public DeleteDialogBinding(ImageView noButton, ImageView yesButton, ConstraintLayout root) {
        this.shareButton = noButton;
        this.deleteButton = yesButton;
        this.root = root;
    }
}
