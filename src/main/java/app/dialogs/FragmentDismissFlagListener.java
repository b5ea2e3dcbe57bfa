package app.dialogs;

import android.content.DialogInterface;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;
import com.tortator.conversation.speaking.talk.practise.ui.translate.TranslateFragment;

import app.util.AppState;

// Sets the state flag that belongs to the dismissed dialog's mode again.
public final class FragmentDismissFlagListener implements DialogInterface.OnDismissListener {
    /**
     * The mode numbering differs from DialogDismissFlagListener: here 0 sets progressVisibleLive
     * and 5 sets recordingLive.
     */
    public final int mode;

    public FragmentDismissFlagListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        // Modes 1 through 4 and any value above 5 set buttonEnabledLive; only 0 and 5 touch other
        // flags.
        switch (mode) {
            case 0: {
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                AppState.progressVisibleLive.setValue(true);
                return;
            }
            case 1: {
                // The fragment field is read into an unused local and has no effect on the flag
                // written.
                boolean interstitialShown = ConversationFragment.interstitialShown;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 2: {
                int initialIndex = PracticeFragment.INITIAL_INDEX;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 3: {
                int initialIndex = PracticeFragment.INITIAL_INDEX;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 4: {
                int noIndex = RecordingFragment.NO_INDEX;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 5: {
                int defaultValue = SavedRecordingsFragment.defaultValue;
                AppState.recordingLive.setValue(true);
                return;
            }
            default: {
                int defaultIndex = TranslateFragment.DEFAULT_INDEX;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
        }
    }
}
