/*
 * Handles three taps on a QuizFragment, picked by caseIndex: the first option, the fourth option,
 * and the next button shown after a wrong answer. An option tap is accepted only while buttonState
 * is "check". It resets the option styles, stores that option's text in selectedAnswer, sets
 * answered, enables the check button image and highlights the chosen card. The next tap advances
 * currentIndex and shows either the following question or the results.
 */
package quiz.listeners;

import android.view.View;
import android.widget.ImageView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;
import com.tortator.conversation.speaking.talk.practise.ui.quiz.QuizFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import databinding.FragmentQuizBinding;

public final class QuizOptionClickListener implements View.OnClickListener {
    /**
     * 0 picks option 1, 1 picks option 4, and any other value is the next button.
     */
    public final int caseIndex;
    public final QuizFragment fragment;

    public QuizOptionClickListener(QuizFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        QuizFragment quizFragment = this.fragment;
        switch (i) {
            case 0:  // Option 1
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                if (Intrinsics.areEqual(quizFragment.buttonState, "check")) {
                    quizFragment.resetOptions();
                    // selectedAnswer holds the option text itself, which the check tap later
                    // compares with the question's answer.
                    quizFragment.selectedAnswer = ((Quiz) quizFragment.questions.get(quizFragment.currentIndex)).getOption1();
                    quizFragment.answered = true;

                    ImageView quiz_action_button = quizFragment.getBinding().quizActionButton;
                    Intrinsics.checkNotNullExpressionValue(quiz_action_button, "binding.quizActionButton");
                    ViewUtils.setImageResource(quiz_action_button, R.drawable.check_button_enabled);

                    FragmentQuizBinding binding = quizFragment.getBinding();
                    QuizFragment.applyCardColor(binding.option1Card, R.color.main_color);
                    // The chosen card gets the main color, a radius of 20, and white circles and
                    // text, which marks it as the current pick.
                    binding.option1Card.setRadius(20.0f);
                    QuizFragment.applyBorderColor(binding.option1OuterCircle, R.color.white);
                    QuizFragment.applyTextColor(binding.option1Text, R.color.white);
                    quizFragment.applyFont(binding.option1Text, R.font.poppins_bold);
                    QuizFragment.applyCardColor(binding.option1InnerCircle, R.color.white);
                }
                break;

            case 1:  // Option 4
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                if (Intrinsics.areEqual(quizFragment.buttonState, "check")) {
                    quizFragment.resetOptions();
                    quizFragment.selectedAnswer = ((Quiz) quizFragment.questions.get(quizFragment.currentIndex)).getOption4();

                    ImageView quiz_action_button = quizFragment.getBinding().quizActionButton;
                    Intrinsics.checkNotNullExpressionValue(quiz_action_button, "binding.quizActionButton");
                    ViewUtils.setImageResource(quiz_action_button, R.drawable.check_button_enabled);

                    quizFragment.answered = true;
                    FragmentQuizBinding binding = quizFragment.getBinding();
                    QuizFragment.applyCardColor(binding.option4Card, R.color.main_color);
                    binding.option4Card.setRadius(20.0f);
                    QuizFragment.applyBorderColor(binding.option4OuterCircle, R.color.white);
                    QuizFragment.applyTextColor(binding.option4Text, R.color.white);
                    quizFragment.applyFont(binding.option4Text, R.font.poppins_bold);
                    QuizFragment.applyCardColor(binding.option4InnerCircle, R.color.white);
                }
                break;

            default:  // Next button
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                // Unlike the right-answer next button, this one leaves correctCount unchanged, so
                // a wrong answer adds nothing to the score.
                int nextIndex = quizFragment.currentIndex + 1;
                quizFragment.currentIndex = nextIndex;
                // The last question leads to the results. With 3 questions, index 2 becomes 3,
                // which equals the size, so the results show instead of another question.
                if (nextIndex == quizFragment.questions.size()) {
                    quizFragment.hideAllLayouts();
                    quizFragment.showResults();
                } else {
                    quizFragment.showQuestion();
                }
                break;
        }
    }
}
