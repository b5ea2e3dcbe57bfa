/*
 * Text-to-speech calls this listener from its own thread; each finished line is passed to the UI
 * thread, where the next line is chosen. The listener reads and changes the listen fragment's
 * shared state: its playing flag, current index, line list, engine and two voices.
 */
package listening;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.tortator.conversation.speaking.talk.practise.ui.listen.ListenFragment;

/**
 * Moves the listen tab on to the next line each time a line has been spoken, in the voice of its
 * speaker; after the last line playback is reset.
 */
public final class SpeechProgressListener extends UtteranceProgressListener {
    public final ListenFragment fragment;

    public SpeechProgressListener(ListenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Dropped when the fragment has no activity, as after it has left the screen.
            activity.runOnUiThread(this::speakNext);
        }
    }

    @Override
    public void onError(String utteranceId) {
    }

    private void speakNext() {
        ListenFragment fragment = this.fragment;
        // A stop or a removed fragment ends the chain, because no new line is spoken.
        if (!fragment.isPlaying || !fragment.isAdded()) {
            return;
        }
        fragment.currentIndex++;
        if (fragment.currentIndex < fragment.items.size()) {
            fragment.highlightCurrentItem();
            TextToSpeech tts = fragment.tts;
            if (tts != null) {
                tts.setVoice(fragment.currentIndex % 2 == 0 ? fragment.voice1 : fragment.voice2);
                String text = fragment.items.get(fragment.currentIndex).text;
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            }
        } else {
            // The index has run past the last line, so playback is reset.
            fragment.resetPlayback(true);
        }
    }
}
