/*
 * Dismiss callback that picks one of three AppState flags by mode and stores true in it. Mode 1
 * writes progressVisibleLive, modes 0, 2, 3 and 4 write buttonEnabledLive, and every other value
 * writes recordingLive. DialogShowFlagListener uses the same mapping but writes false. A dialog
 * given both listeners with one mode therefore keeps that flag false only while it is shown.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.util.AppState;

// Sets the state flag that belongs to the dismissed dialog's mode again.
public final class DialogDismissFlagListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public DialogDismissFlagListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 1: {
                AppState.progressVisibleLive.setValue(true);
                return;
            }
            case 2: {
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 3: {
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 4: {
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            default: {
                // Reached by negative modes and by modes of 5 or more. For example, mode 5 and
                // mode -1 both set recordingLive.
                AppState.recordingLive.setValue(true);
                return;
            }
        }
    }
}
