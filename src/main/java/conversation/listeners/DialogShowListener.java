/*
 * Show listener that writes FALSE into the shared AppState.buttonEnabledLive value when its dialog
 * appears. RecordingClickListener attaches it with index 0 to the premium dialog. The matching
 * TRUE is written by the settings and permission-dismiss click listeners.
 */
package conversation.listeners;

import android.content.DialogInterface;

import app.util.AppState;

/**
 * Every index has the same effect: the conversation banner flag is set to false when the dialog
 * appears.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Only picks a switch branch; since all branches are alike, any int gives the same result.
     */
    public final int index;

    public DialogShowListener(int index) {
        this.index = index;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (index) {
            case 0: {
                AppState.buttonEnabledLive.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                AppState.buttonEnabledLive.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                AppState.buttonEnabledLive.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                AppState.buttonEnabledLive.setValue(Boolean.FALSE);
                break;
            }
            default: {
                AppState.buttonEnabledLive.setValue(Boolean.FALSE);
                break;
            }
        }

    }
}
