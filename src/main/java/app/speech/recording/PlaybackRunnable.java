/*
 * Moves a recorded conversation forward on the UI thread; SpeechProgressListener posts it after
 * each utterance. Mode 0 advances the fragment's recordedSeconds, which is used as the index into
 * messages. It highlights and scrolls to that line, picks a voice by parity, and then either
 * prompts the user or speaks the line. Past the last message, or at the premium gate, it stops the
 * recording. Any other mode only hides the speak-now prompt.
 */
package app.speech.recording;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import databinding.RecordingLayoutBinding;
import chat.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class PlaybackRunnable implements Runnable {

    public final int mode;
    public final RecordingFragment fragment;

    public PlaybackRunnable(RecordingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0:
                // Advances to the next message of the conversation
                fragment.recordedSeconds++;

                // Non-premium users keep going past index 1 only while the interstitial flag is
                // unset; for example, with the index now 2, isPremium false and interstitialShown
                // true, control reaches the premium message branch.
                if (fragment.recordedSeconds < 2 || fragment.isPremium || !ConversationFragment.interstitialShown) {

                    // An index equal to messages.size() means every line has played, so the
                    // recording ends and the save dialog opens.
                    if (fragment.recordedSeconds < fragment.messages.size()) {

                        String text;
                        try {
                            text = fragment.messages.get(fragment.recordedSeconds).text;
                        } catch (Exception e) {
                            // This return skips the reset at the end, and the counter stays
                            // advanced.
                            return;
                        }

                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // The highlight is applied by a separate runnable posted to the UI
                            // thread, so it may land after the scroll below.
                            activity.runOnUiThread(new HighlightLineRunnable(fragment));
                        }

                        if (fragment.smoothScroller != null) {
                            // Scroll target: index of the first highlighted message, -1 if none
                            int userPos;
                            try {
                                // The scroll target is the first highlighted message, or -1 when
                                // none is; any exception while iterating falls back to position 0.
                                userPos = -1;
                                int index = 0;
                                for (ChatMessage message : fragment.messages) {
                                    if (message.isHighlighted) {
                                        userPos = index;
                                        break;
                                    }
                                    index++;
                                }
                            } catch (Exception e) {
                                userPos = 0;
                            }
                            fragment.smoothScroller.setTargetPosition(userPos);
                        }

                        try {
                            final RecordingLayoutBinding binding = fragment.getBinding();

                            // The scroller is started only if the list has a layout manager; the
                            // outer scroll view is then pushed to its bottom.
                            RecyclerView.LayoutManager currentLayoutManager = binding.conversationRv.getLayoutManager();
                            if (currentLayoutManager != null) {
                                currentLayoutManager.startSmoothScroll(fragment.smoothScroller);
                            }

                            binding.mainScrollView.fullScroll(View.FOCUS_DOWN);
                        } catch (IllegalArgumentException e) {
                            // Only IllegalArgumentException is caught here, so other failures
                            // while scrolling still propagate.
                            e.printStackTrace();
                        }

                        // Even indexes use voice1 and odd indexes use voice2; for example, index 3
                        // gets voice2.
                        if (fragment.recordedSeconds % 2 == 0) {
                            if (fragment.tts != null) {
                                fragment.tts.setVoice(fragment.voice1);
                            }
                        } else {
                            if (fragment.tts != null) {
                                fragment.tts.setVoice(fragment.voice2);
                            }
                        }

                        // Side "left" owns even indexes and side "right" owns odd ones; for
                        // example, index 4 with "left" is the user's line.
                        if ((fragment.recordedSeconds % 2 == 0 && Intrinsics.areEqual(fragment.selectedSide, "left")) || (fragment.recordedSeconds % 2 != 0 && Intrinsics.areEqual(fragment.selectedSide, "right"))) {
                            fragment.getBinding().speakNowDialog.setVisibility(View.VISIBLE);
                            // This flag tells SpeechProgressListener.onDone to post mode 1 first,
                            // hiding the prompt before the next advance.
                            fragment.isPremiumChecked = true;
                            // On the user's turn the line is not spoken: the fragment plays a
                            // silent delay with the line's text instead.
                            fragment.playSilentDelay(text);
                            return;
                        }
                        if (fragment.tts != null) {
                            // QUEUE_FLUSH drops anything still queued, and the line's text also
                            // serves as the utterance id.
                            fragment.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
                        }
                        // Both turn branches return here, so resetRecordingState runs only when
                        // playback stops.
                        return;
                    } else {
                        fragment.hideRecordingTimer();
                        fragment.stopRecording();
                        fragment.showSaveDialog();
                    }

                } else {
                    // The gate branch stops recording but, unlike the end-of-list branch, opens no
                    // save dialog.
                    ViewUtils.showMessage(0, fragment, "Activate your premium status to listen more");
                    fragment.hideRecordingTimer();
                    fragment.stopRecording();
                }

                fragment.resetRecordingState();
                break;
            default:
                // SpeechProgressListener posts this mode to hide the prompt after the user's
                // silent turn finishes.
                fragment.getBinding().speakNowDialog.setVisibility(View.INVISIBLE);
                break;
        }

    }
}
