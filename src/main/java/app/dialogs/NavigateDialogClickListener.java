/*
 * Click handler tied to a MainActivity and a mode fixed at construction. It closes one of the
 * activity's stored dialogs, skipping the dismiss when that field is null. It then leaves the
 * current screen, either through the activity's nav controller or by ending the activity.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.MainActivity;

import navigation.NavHosts;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 dismisses the conversation dialog and navigates back; any other mode dismisses the
 * exit dialog and finishes the activity.
 */
public final class NavigateDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public NavigateDialogClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                // Fails fast with an exception naming this$0 if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog = mainActivity.conversationDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Runs whether or not conversationDialog was null. navigateUp returns false when
                // there is nowhere to go up to, and that result is ignored.
                NavHosts.controllerOf(mainActivity).navigateUp();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog2 = mainActivity.exitDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // This runs whether or not exitDialog was null.
                mainActivity.finish();
                return;
            }
        }
    }
}
