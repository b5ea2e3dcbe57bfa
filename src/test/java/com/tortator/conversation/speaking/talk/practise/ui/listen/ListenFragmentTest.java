/*
 * A single Robolectric test for the listen tab inside the first conversation. It takes the
 * ListenFragment from the ConversationFragment, reports the speech engine as ready, taps play, and
 * reads the shadow engine's record of spoken text, its current voice, and the fragment's isPlaying
 * and currentIndex fields once playback has run through every line.
 */
package com.tortator.conversation.speaking.talk.practise.ui.listen;

import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.current;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

import app.util.AppState;

@RunWith(RobolectricTestRunner.class)
public class ListenFragmentTest {

    @Test
    public void playSpeaksTheLinesInOrderInTheirSpeakersVoices() {
        MainActivity activity = openFirstConversation();
        ListenFragment listen = ((ConversationFragment) current(activity)).listenFragment;
        ShadowTextToSpeech tts = shadowOf(listen.tts);
        // The test calls the init listener by hand with SUCCESS so that the fragment treats its
        // engine as ready before play is tapped.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        activity.findViewById(R.id.play_button).performClick();
        // Runs the queued work, which speaks every line in turn during this idle.
        idle();

        // getSpokenTextList records each speak call in order, so this checks that all six lines
        // were spoken once and in the conversation's order.
        assertEquals(List.of(
                "Good morning! What can I get for you?",
                "Hi. Can I have a small coffee with milk, please?",
                "Of course. Would you like anything to eat?",
                "Yes, one apple muffin, please.",
                "That is four dollars and fifty cents.",
                "Here you are. Thank you very much."), tts.getSpokenTextList());
        // After the last line playback starts over: Tom's voice again, not playing.
        assertEquals(AppState.usMaleVoice, tts.getCurrentVoice());
        assertFalse(listen.isPlaying);
        // The index has gone back to 0, the first line, while isPlaying is false.
        assertEquals(0, listen.currentIndex);
    }
}
