/*
 * Handles clicks on buttons in the recording dialogs, selected by mode. Mode 0 reopens the partner
 * choice, and mode 1 closes the no-attempts dialog and opens the premium screen. Any other mode
 * saves the recording, counts one free attempt, closes the attempts dialog and opens the
 * collections.
 */
package app.speech.recording;

import android.app.Dialog;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

public final class RecordingDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final RecordingFragment fragment;

    public RecordingDialogClickListener(RecordingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Dialog dialog;
        switch (mode) {
            case 0:
                fragment.showSelectPartnerDialog();
                break;
            case 1:
                dialog = fragment.noAttemptsDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.showPremiumScreen();
                break;
            default:
                fragment.saveRecording();
                // The count rises only for non-premium users below 20; for example, 19 becomes 20,
                // after which the save confirmation shows the no-attempts dialog. apply() persists
                // it asynchronously under "translationAttempts".
                if (fragment.translationAttempts < 20 && !fragment.isPremium) {
                    fragment.translationAttempts++;
                    if (fragment.prefsEditor != null) {
                        fragment.prefsEditor.putInt("translationAttempts", fragment.translationAttempts);
                        fragment.prefsEditor.apply();
                    }
                }
                dialog = fragment.premiumDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.openCollections();
                break;
        }

    }
}
