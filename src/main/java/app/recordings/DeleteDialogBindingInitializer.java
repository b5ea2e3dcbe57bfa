/*
 * Builds the binding for the delete-recording dialog: invoke inflates the layout from the
 * fragment's inflater, checks that four required child views exist, and keeps only the two buttons
 * and the root in a DeleteDialogBinding.
 */
package app.recordings;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;

import databinding.DeleteDialogBinding;
import kotlin.jvm.internal.Lambda;

public final class DeleteDialogBindingInitializer extends Lambda<DeleteDialogBinding> implements kotlin.jvm.functions.Function0<DeleteDialogBinding> {
    public final SavedRecordingsFragment fragment;

    public DeleteDialogBindingInitializer(SavedRecordingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final DeleteDialogBinding invoke() {
        // With a null parent and attachToRoot false the root comes back detached, and the return
        // below casts it to ConstraintLayout, so a different root type throws ClassCastException.
        View root = this.fragment.getLayoutInflater().inflate(R.layout.delete_recording_dialog, null, false);
        // missingId always holds the ID being checked, so a failed lookup reports the first absent
        // view in the order icon, no button, title, yes button.
        int missingId = R.id.icon_delete_dialog;
        if (ViewBindings.findChildViewById(root, R.id.icon_delete_dialog) != null) {
            missingId = R.id.no_btn_delete_dialog;
            ImageView noButton = ViewBindings.findChildViewById(root, R.id.no_btn_delete_dialog);
            if (noButton != null) {
                missingId = R.id.title_delete_dialog;
                if (ViewBindings.findChildViewById(root, R.id.title_delete_dialog) != null) {
                    missingId = R.id.yes_btn_delete_dialog;
                    ImageView yesButton = ViewBindings.findChildViewById(root, R.id.yes_btn_delete_dialog);
                    if (yesButton != null) {
                        return new DeleteDialogBinding(noButton, yesButton, (ConstraintLayout) root);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
