/*
 * Restores a fragment's screen after one of its dialogs closes, undoing what the matching
 * ShowListener type did when the dialog appeared. The int type picks the fragment kind: 0 expects
 * a ChatBotFragment and any other value a SavedRecordingsFragment, so a mismatched pair fails with
 * ClassCastException at the cast when the dialog closes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.util.AppState;
import app.util.ViewUtils;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;

public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final int type;
    public final Fragment fragment;

    public DismissListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        // Type 0 re-enables the create button and the topic cards, and every other type is handled
        // as the saved-recordings case.
        switch (type) {
            case 0:
                ChatBotFragment chatBotFragment = (ChatBotFragment) fragment;
                chatBotFragment.getBinding().createButton.setClickable(true);
                // The topic card tapped to open the dialog was made unclickable; all five are
                // clickable again once it closes.
                chatBotFragment.getBinding().workTopic.setClickable(true);
                chatBotFragment.getBinding().relationshipsTopic.setClickable(true);
                chatBotFragment.getBinding().entertainmentTopic.setClickable(true);
                chatBotFragment.getBinding().techTopic.setClickable(true);
                chatBotFragment.getBinding().foodTopic.setClickable(true);
                // Only an INVISIBLE banner is shown again, since that is the state ShowListener
                // leaves it in; a banner that is GONE keeps that visibility.
                if (chatBotFragment.getBinding().bannerAdContainer.getVisibility() == View.INVISIBLE) {
                    LinearLayout linearLayout = chatBotFragment.getBinding().bannerAdContainer;
                    ViewUtils.show(linearLayout);
                }
                break;

            default:
                SavedRecordingsFragment savedRecordingsFragment = (SavedRecordingsFragment) fragment;
                // This mirrors ShowListener's default branch in reverse: the live flag goes back
                // to TRUE, the progressRunnable callbacks are removed so no more progress ticks
                // run, and then playback is paused.
                AppState.recordingLive.setValue(Boolean.TRUE);
                Handler handler = savedRecordingsFragment.handler;
                if (handler != null) {
                    handler.removeCallbacks(savedRecordingsFragment.progressRunnable);
                }
                savedRecordingsFragment.pausePlayback();
                break;

        }
    }
}
