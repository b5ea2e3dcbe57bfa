/*
 * Runs the practice playback loop together with PracticeFragment. playCurrentLine marks the
 * current line and scrolls to it, then either speaks it with text-to-speech or shows the speak-now
 * badge and pauses. When speech finishes, onDone hops to the UI thread, and playNext advances the
 * fragment's currentPosition and either starts the next line or stops playback. All the state
 * lives in the fragment (the position, the speaking flag and the pending-speech flag), so the loop
 * ends as soon as isSpeaking turns false.
 */
package listener;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;

import java.util.ArrayList;

import chat.ChatMessage;

/**
 * Moves the practice tab on line by line: the partner's lines are spoken in the partner's voice,
 * the user's own lines get a silent pause with the "speak now" badge.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    public final PracticeFragment fragment;

    public UtteranceListener(PracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        // Text-to-speech reports completion off the main thread and views may only change on the
        // UI thread; a null activity means the fragment is detached, so that step is dropped.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::playNext);
        }
    }

    @Override
    public void onError(String utteranceId) {
    }

    private void playNext() {
        PracticeFragment fragment = this.fragment;
        if (!fragment.isAdded() || !fragment.isSpeaking()) {
            return;
        }
        if (fragment.getPendingSpeech()) {
            fragment.setPendingSpeech(false);
            fragment.getBinding().speakNowDialog.setVisibility(View.GONE);
        }
        int next = fragment.getCurrentPosition() + 1;
        fragment.setCurrentPosition(next);
        // A locked conversation stops after its first two lines for a free user.
        if (next < fragment.getMessages().size() && (next < 2 || fragment.isPremium || !ConversationFragment.interstitialShown)) {
            playCurrentLine(fragment);
        } else {
            fragment.stopPlayback(true);
        }
    }

    /** Highlights the current line and speaks it, or pauses for it when it is the user's line. */
    public static void playCurrentLine(PracticeFragment fragment) {
        int position = fragment.getCurrentPosition();
        ArrayList<ChatMessage> messages = fragment.getMessages();
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).isHighlighted = i == position;
        }
        if (fragment.getAdapter() != null) {
            fragment.getAdapter().updateMessages(messages);
        }
        LinearSmoothScroller scroller = fragment.getSmoothScroller();
        RecyclerView.LayoutManager layoutManager = fragment.getBinding().conversationRv.getLayoutManager();
        if (scroller != null && layoutManager != null) {
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        }
        // position must be below messages.size(), or this get throws.
        String text = messages.get(position).text;
        String side = fragment.getSelectedSide();
        if ((position % 2 == 0 && side.equals("left")) || (position % 2 != 0 && side.equals("right"))) {
            fragment.getBinding().speakNowDialog.setVisibility(View.VISIBLE);
            fragment.setPendingSpeech(true);
            fragment.pauseForText(text);
        } else {
            TextToSpeech tts = fragment.getTextToSpeech();
            if (tts != null) {
                tts.setVoice(position % 2 == 0 ? fragment.getCharacter1Voice() : fragment.getCharacter2Voice());
                // QUEUE_FLUSH drops any speech queued earlier, and the text doubles as the
                // utterance id that onDone receives.
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            }
        }
    }
}
