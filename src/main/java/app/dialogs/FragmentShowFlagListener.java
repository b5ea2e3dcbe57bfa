package app.dialogs;

import android.content.DialogInterface;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedAi.SavedAiConversationsFragment;

import app.util.AppState;

// Clears the state flag that belongs to the shown dialog's mode.
public final class FragmentShowFlagListener implements DialogInterface.OnShowListener {
    public final int mode;

    public FragmentShowFlagListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int mode = this.mode;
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
                boolean interstitialShown = ConversationFragment.interstitialShown;
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 3: {
                boolean interstitialShown = ConversationFragment.interstitialShown;
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            case 4: {
                int initialIndex = PracticeFragment.INITIAL_INDEX;
                AppState.buttonEnabledLive.setValue(false);
                return;
            }
            default: {
                int defaultValue = SavedAiConversationsFragment.defaultValue;
                AppState.recordingLive.setValue(false);
                return;
            }
        }
    }
}
