/*
 * Implements a dismiss callback whose five branches all store true in AppState.buttonEnabledLive,
 * so the mode passed in never changes the result.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.util.AppState;

// Enables the button state again once the dialog is dismissed.
public final class ConversationDismissFlagListener implements DialogInterface.OnDismissListener {
    /**
     * Set at construction. Any int reaches the same write, including negative values and values
     * above 3.
     */
    public final int mode;

    public ConversationDismissFlagListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        // Each case repeats the default, so a new mode only matters if its branch is changed to
        // write something else.
        switch (mode) {
            case 0: {
                AppState.buttonEnabledLive.setValue(true);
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
            default: {
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
        }
    }
}
