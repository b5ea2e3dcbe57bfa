/*
 * Dialog button handler that closes the dialog and opens the system app-details settings screen
 * for this app. Just before starting that activity it writes TRUE into AppState.buttonEnabledLive.
 */
package conversation.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import app.util.AppState;

public final class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {

    public final ConversationFragment fragment;


    public OpenAppSettingsClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = fragment.getContext();
        // Builds a package:<app package> URI, which the settings action needs to open this app's
        // page. With no attached context the package part is null.
        intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
        // Sets the banner flag back to true before leaving the app.
        AppState.buttonEnabledLive.setValue(Boolean.TRUE);
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // a host.
        fragment.startActivity(intent);
    }
}
