package conversation.listeners;

import android.content.DialogInterface;

import app.util.AppState;

/**
 * Sets the banner flag back to true, then closes the permission dialog.
 */
public final class PermissionDismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppState.buttonEnabledLive.setValue(Boolean.TRUE);
        dialog.dismiss();
    }
}
