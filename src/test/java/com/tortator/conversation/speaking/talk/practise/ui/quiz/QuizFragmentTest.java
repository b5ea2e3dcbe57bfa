/*
 * Drives the quiz tab of the first conversation through all three questions under Robolectric,
 * answering the first and third rightly and the second wrongly. It checks the "Question n/3"
 * heading, which of the right and wrong answer panels shows, the correction text and the final
 * score. Every tap goes through the local click helper, which idles the main looper so the
 * fragment's view changes have run before the next assertion reads them.
 */
package com.tortator.conversation.speaking.talk.practise.ui.quiz;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizFragmentTest {

    /**
     * Casts the found view to TextView, so the id must name a TextView or the cast throws.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the tap lets posted work, such as panel visibility changes, finish before the
     * caller inspects views.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void aRightAndAWrongAnswerAreMarkedAndTheResultIsShown() {
        MainActivity activity = openFirstConversation();
        click(activity, R.id.quiz_tab);
        click(activity, R.id.start_quiz_button);
        assertEquals("Question 1/3", text(activity, R.id.questions_count_heading));
        assertEquals("What does the customer drink?", text(activity, R.id.question_tv));

        // Option 2 is the right answer to the first question, so the right panel shows and the
        // wrong panel is GONE.
        click(activity, R.id.option_2_card);
        click(activity, R.id.quiz_action_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.right_answer_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.wrong_answer_layout).getVisibility());
        click(activity, R.id.right_answer_next_button);

        assertEquals("Question 2/3", text(activity, R.id.questions_count_heading));
        // Option 1 is wrong for question 2: the wrong panel shows and names the correct answer.
        click(activity, R.id.option_1_card);
        click(activity, R.id.quiz_action_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wrong_answer_layout).getVisibility());
        assertEquals("Correct Answer : An apple muffin", text(activity, R.id.wrong_answer_correction_tv));
        click(activity, R.id.wrong_answer_next_button);

        click(activity, R.id.option_1_card);
        click(activity, R.id.quiz_action_button);
        click(activity, R.id.right_answer_next_button);
        // Questions 1 and 3 were right and question 2 wrong, giving the "2/3" score.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quiz_completed_layout).getVisibility());
        assertEquals("You got 2/3 answers right", text(activity, R.id.counting_tv));
    }
}
