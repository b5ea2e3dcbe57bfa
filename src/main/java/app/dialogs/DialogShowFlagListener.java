/*
 * Show callback that stores false in one AppState flag chosen by mode. Mode 1 picks
 * progressVisibleLive, modes 0 and 2 to 4 pick buttonEnabledLive, and any other value picks
 * recordingLive. The matching DialogDismissFlagListener sets the same flag back to true when the
 * dialog closes.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.util.AppState;

// Clears the state flag that belongs to the shown dialog's mode.
public final class DialogShowFlagListener implements DialogInterface.OnShowListener {
    public final int mode;

    public DialogShowFlagListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 1: {
                AppState.progressVisibleLive.setValue(false);
                return;
            }
            case 2: {
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 3: {
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 4: {
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            default: {
                // For example, mode 5 clears recordingLive, and so does mode -1.
                AppState.recordingLive.setValue(false);
                return;
            }
        }
    }
}
