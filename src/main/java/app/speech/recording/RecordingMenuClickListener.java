/*
 * Handles menu and dialog buttons on the recording screen, selected by mode. Mode 0 halts speech
 * and recording before opening the premium screen, mode 1 closes the save dialog, and any other
 * mode closes the attempts dialog and opens the premium screen.
 */
package app.speech.recording;

import android.app.Dialog;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

public final class RecordingMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final RecordingFragment fragment;

    public RecordingMenuClickListener(RecordingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Dialog dialog;
        switch (mode) {
            case 0:
                // Speech is stopped only if it is playing; the playback state, timer and recorder
                // are then torn down before leaving for the premium screen.
                if (fragment.tts != null && fragment.tts.isSpeaking()) {
                    fragment.tts.stop();
                }
                fragment.resetRecordingState();
                fragment.hideRecordingTimer();
                fragment.stopRecording();
                fragment.showPremiumScreen();
                break;
            case 1:
                dialog = fragment.saveDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                dialog = fragment.premiumDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.showPremiumScreen();
                break;
        }

    }

}
