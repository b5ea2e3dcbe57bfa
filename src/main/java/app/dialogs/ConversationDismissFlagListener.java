package app.dialogs;

import android.content.DialogInterface;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;

import app.util.AppState;

// Enables the button state again once the dialog is dismissed.
public final class ConversationDismissFlagListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public ConversationDismissFlagListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 1: {
                boolean interstitialShown = ConversationFragment.interstitialShown;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 2: {
                boolean interstitialShown = ConversationFragment.interstitialShown;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            case 3: {
                boolean interstitialShown = ConversationFragment.interstitialShown;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
            default: {
                int initialIndex = PracticeFragment.INITIAL_INDEX;
                AppState.buttonEnabledLive.setValue(true);
                return;
            }
        }
    }
}
