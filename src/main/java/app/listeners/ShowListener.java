/*
 * Adjusts a fragment when one of its dialogs appears and serves as the counterpart of
 * DismissListener. Type 0 expects a ChatBotFragment and any other value a SavedRecordingsFragment.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppState;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;

public final class ShowListener implements DialogInterface.OnShowListener
{
    public final int type;
    public final Fragment fragment;

    public ShowListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ChatBotFragment chatBotFragment = (ChatBotFragment) fragment;
                // INVISIBLE hides the banner but keeps its space, and it is the state
                // DismissListener checks before showing the banner again. A banner that is not
                // VISIBLE is left alone.
                if (chatBotFragment.getBinding().bannerAdContainer.getVisibility() == View.VISIBLE) {
                    View bannerAdContainer = chatBotFragment.getBinding().bannerAdContainer;
                    bannerAdContainer.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                SavedRecordingsFragment savedRecordingsFragment = (SavedRecordingsFragment) fragment;
                // The live flag is set to FALSE, progressRunnable is posted with zero delay so
                // progress updates begin on the handler's next pass, and then playback resumes.
                AppState.recordingLive.setValue(Boolean.FALSE);
                Handler handler = savedRecordingsFragment.handler;
                if (handler != null) {
                    handler.postDelayed(savedRecordingsFragment.progressRunnable, 0L);
                }
                savedRecordingsFragment.resumePlayback();
                break;
        }
    }
}
