package app.dialogs;

import android.content.DialogInterface;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;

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
        // Modes 0, 2, 3 and 4 all clear buttonEnabledLive, mode 1 clears progressVisibleLive, and
        // any other value clears recordingLive.
        switch (mode) {
            case 0: {
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 1: {
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                AppState.progressVisibleLive.setValue(false);
                return;
            }
            case 2: {
                // The local copies of fragment constants are never read; only the LiveData write
                // matters.
                int noIndex = RecordingFragment.NO_INDEX;
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 3: {
                int noIndex = RecordingFragment.NO_INDEX;
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 4: {
                int noIndex = RecordingFragment.NO_INDEX;
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            default: {
                int defaultValue = SavedRecordingsFragment.defaultValue;
                AppState.recordingLive.setValue(false);
                return;
            }
        }
    }
}
