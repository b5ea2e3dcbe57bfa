package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of exit_dialog: its no button dismisses, its yes button leaves.
 */
public final class ExitDialogBinding {
    public final ConstraintLayout root;
    public final ImageView dismissButton;
    public final ImageView navigateButton;

    /**
     * The order is root, dismiss (no), navigate (yes). Both buttons are ImageViews, so a swapped
     * call compiles.
     */
    public ExitDialogBinding(ConstraintLayout root, ImageView dismissButton, ImageView navigateButton) {
        this.root = root;
        this.dismissButton = dismissButton;
        this.navigateButton = navigateButton;
    }
}
