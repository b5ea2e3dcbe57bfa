package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several dialog buttons, with mode picking which MainActivity dialog it
 * acts on.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public DismissDialogClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        // Mode 0 closes the conversation dialog, mode 1 the exit dialog, and any other value
        // closes the feedback dialog and then finishes the activity.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog = mainActivity.conversationDialog;
                // The dialog field may be null if it was never built, so dismissal is skipped
                // rather than failing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog2 = mainActivity.exitDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog3 = mainActivity.feedbackDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                // finish runs even when feedbackDialog is null, so the exit button always ends the
                // activity.
                mainActivity.finish();
                return;
            }
        }
    }
}
