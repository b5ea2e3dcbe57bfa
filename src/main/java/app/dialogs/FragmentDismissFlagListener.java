/*
 * Dismiss callback that stores true in one AppState flag chosen by mode. Mode 0 picks
 * progressVisibleLive, mode 5 picks recordingLive, and modes 1 to 4 plus every other value pick
 * buttonEnabledLive.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.util.AppState;

// Sets the state flag that belongs to the dismissed dialog's mode again.
public final class FragmentDismissFlagListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public FragmentDismissFlagListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                AppState.progressVisibleLive.setValue(true);
                return;
            }
            case 1: {
                AppState.buttonEnabledLive.setValue(true);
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
            case 5: {
                AppState.recordingLive.setValue(true);
                return;
            }
            // For example, mode 6 falls to this default and sets buttonEnabledLive, while mode 5
            // has its own case for recordingLive.
            default: {
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
        }
    }
}
