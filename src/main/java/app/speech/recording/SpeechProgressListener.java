/*
 * Advances conversation playback each time the speech engine finishes an utterance, by posting
 * PlaybackRunnable to the UI thread. Utterance callbacks can arrive off the main thread, so all
 * view work is posted rather than done here.
 */
package app.speech.recording;

import android.app.Activity;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

public final class SpeechProgressListener extends UtteranceProgressListener {

    public static final int DEFAULT_MODE = 0;
    public final RecordingFragment fragment;

    public SpeechProgressListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(String utteranceId) {

    }

    @Override
    public void onDone(String utteranceId) {
        // isPremiumChecked marks the end of the user's turn: it is cleared and mode 1 hides the
        // speak-now prompt, posted ahead of the advance.
        if (fragment.isPremiumChecked) {
            fragment.isPremiumChecked = false;
            Activity activity = fragment.requireActivity();
            activity.runOnUiThread(new PlaybackRunnable(fragment, 1));
        }
        // The advance to the next message is posted on every completion, whether or not it was the
        // user's turn.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PlaybackRunnable(fragment, 0));
        }
    }

    /** A failed utterance moves on as a finished one does, so the screen is not left waiting. */
    @Override
    public void onError(String utteranceId) {
        Log.d("ENGMSGAPP", "onError: " + utteranceId);
        onDone(utteranceId);
    }
}
