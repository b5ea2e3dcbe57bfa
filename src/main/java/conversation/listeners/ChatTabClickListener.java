/*
 * Handles clicks on the fragment's practice and quiz tabs. Index 0 picks practice and any other
 * index picks quiz. A click on the tab already showing does nothing. Otherwise the tab icons are
 * reset, the chosen icon is highlighted, the child fragment is swapped in and currentTab records
 * the tab's name.
 */
package conversation.listeners;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;
import com.tortator.conversation.speaking.talk.practise.ui.quiz.QuizFragment;

import java.util.Objects;

import app.util.ViewUtils;

public final class ChatTabClickListener implements View.OnClickListener {

    public final ConversationFragment fragment;
    /**
     * 0 means practice; every other value, negative ones included, means quiz.
     */
    public final int tabIndex;

    public ChatTabClickListener(ConversationFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        if (tabIndex == 0) {
            if (!Objects.equals(fragment.currentTab, "practice")) {
                fragment.resetTabIcons();
                ViewUtils.setImageResource(fragment.getBinding().practiceIv, R.drawable.practice_selected);
                // Uses the fragment's cached PracticeFragment when there is one. Otherwise a new
                // one is made on each such click, because this listener does not store it back.
                PracticeFragment fra = fragment.practiceFragment != null ? fragment.practiceFragment : new PracticeFragment();
                fragment.replaceFragment(fra);
                // currentTab is the guard the next click compares against, so this string must
                // match the one checked above.
                fragment.currentTab = "practice";
            }
        } else if (!Objects.equals(fragment.currentTab, "quiz")) {
            fragment.resetTabIcons();
            ViewUtils.setImageResource(fragment.getBinding().quizIv, R.drawable.quiz_select);
            QuizFragment fra = fragment.quizFragment != null ? fragment.quizFragment : new QuizFragment();
            fragment.replaceFragment(fra);
            fragment.currentTab = "quiz";


        }
    }
}
