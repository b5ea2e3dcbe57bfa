/*
 * Robolectric tests for the practice tab. openPractice switches tabs and reports the speech engine
 * as ready; chooseFirstCharacter picks the left speaker through the partner dialog. The first test
 * drives turn-taking by calling the utterance listener's onDone by hand. The second seeds the
 * practiceAttempts preference to check the attempts dialog and the limit of twenty attempts.
 */
package com.tortator.conversation.speaking.talk.practise.ui.practice;

import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.current;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openGeneratedConversation;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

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
public class PracticeFragmentTest {

    /**
     * The practice fragment exists only after the tab click has been processed, so idle runs
     * before it is read; then the init listener is called with SUCCESS so that speaking is
     * enabled.
     */
    private static PracticeFragment openPractice(MainActivity activity) {
        activity.findViewById(R.id.practice_tab).performClick();
        idle();
        PracticeFragment practice = ((ConversationFragment) current(activity)).practiceFragment;
        shadowOf(practice.getTextToSpeech()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return practice;
    }

    /** Opens the character choice and picks the first character (the left one). */
    private static void chooseFirstCharacter(MainActivity activity, PracticeFragment practice) {
        activity.findViewById(R.id.characters_layout).performClick();
        practice.partnerDialog.findViewById(R.id.character1_card).performClick();
        // pass(300) is called after the pick, before any caller reads the selected side.
        pass(300);
    }

    @Test
    public void theAppSpeaksThePartnersLinesAndLeavesTheUsersTurnSilent() {
        MainActivity activity = openFirstConversation();
        PracticeFragment practice = openPractice(activity);
        ShadowTextToSpeech tts = shadowOf(practice.getTextToSpeech());
        chooseFirstCharacter(activity, practice);
        // The first card is the left speaker, so the user plays the lines of the left side.
        assertEquals("left", practice.getSelectedSide());

        activity.findViewById(R.id.play_button).performClick();
        // Line 1 is the user's: nothing is spoken, the badge asks them to speak.
        assertTrue(tts.getSpokenTextList().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.speak_now_dialog).getVisibility());

        // The silent pause ends: the partner's line follows in the partner's voice.
        tts.getUtteranceProgressListener().onDone("Good morning! What can I get for you?");
        idle();
        assertEquals(List.of("Hi. Can I have a small coffee with milk, please?"), tts.getSpokenTextList());
        // The partner's line uses the US female voice, the voice configured for that speaker.
        assertEquals(AppState.usFemaleVoice, tts.getCurrentVoice());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.speak_now_dialog).getVisibility());
        // The position reads 2 once both the user's first line and the partner's reply have been
        // passed.
        assertEquals(2, practice.getCurrentPosition());
    }

    @Test
    public void aFreeUsersAttemptsAreCountedAndStopAtTwenty() {
        // Seeded before launch: 19 attempts used, one left out of twenty.
        prefs().edit().putInt("practiceAttempts", 19).commit();
        // This test uses a generated conversation, and there the pick opens the attempts dialog.
        MainActivity activity = openGeneratedConversation();
        PracticeFragment practice = openPractice(activity);

        chooseFirstCharacter(activity, practice);
        assertTrue(practice.attemptsDialog.isShowing());
        // The dialog shows 20 - 19 = 1 remaining attempt.
        assertEquals("1", ((TextView) practice.attemptsDialog.findViewById(R.id.remaining_attempts)).getText().toString());
        practice.attemptsDialog.findViewById(R.id.continue_button).performClick();
        idle();
        // Continue spends that attempt, so the stored count reaches 20, the chosen side is applied
        // and the dialog closes.
        assertEquals(20, prefs().getInt("practiceAttempts", 0));
        assertEquals("left", practice.getSelectedSide());
        assertFalse(practice.attemptsDialog.isShowing());

        // At 20 a new pick opens the no-attempts dialog, closes the partner dialog, and leaves the
        // count at 20.
        chooseFirstCharacter(activity, practice);
        assertTrue(practice.noAttemptsDialog.isShowing());
        assertFalse(practice.partnerDialog.isShowing());
        assertEquals(20, prefs().getInt("practiceAttempts", 0));
    }
}
