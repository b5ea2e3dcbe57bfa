/*
 * Handles three taps on a QuizFragment's screen, picked by caseIndex: the check button, the third
 * answer option, and the next button shown after a right answer. All three read and write the
 * fragment's shared quiz state (buttonState, answered, selectedAnswer, currentIndex, correctCount,
 * questions), so an option tap must set selectedAnswer and answered before the check tap can grade
 * it. The check tap moves buttonState from "check" to "next", which blocks further option taps.
 * The next tap advances currentIndex and shows either the following question or the results.
 */
package quiz.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;
import com.tortator.conversation.speaking.talk.practise.ui.quiz.QuizFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import databinding.FragmentQuizBinding;

public final class QuizAnswerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is the check button, 1 the third option, and any other
     * value the next button.
     */
    public final int caseIndex;
    public final QuizFragment fragment;

    public QuizAnswerClickListener(QuizFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        QuizFragment quizFragment = this.fragment;
        switch (i) {
            case 0:  // Check button
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                // Grading runs only in the "check" state and only after an option was picked; a
                // check tap with no answer does nothing, and buttonState stays "check".
                if (Intrinsics.areEqual(quizFragment.buttonState, "check")) {
                    if (quizFragment.answered) {
                        quizFragment.buttonState = "next";
                        int currentIndex = quizFragment.currentIndex;
                        List questions = quizFragment.questions;
                        // Compares the stored option text with the question's answer by equality,
                        // so a right answer needs an exact string match.
                        if (Intrinsics.areEqual(((Quiz) questions.get(currentIndex)).getAnswer(), quizFragment.selectedAnswer)) {
                            quizFragment.showAnswerIndication(R.color.right_answer_color);
                            FragmentQuizBinding binding = quizFragment.getBinding();
                            LinearLayout rightAnswerLayout = binding.rightAnswerLayout;
                            Intrinsics.checkNotNullExpressionValue(rightAnswerLayout, "rightAnswerLayout");
                            ViewUtils.show(rightAnswerLayout);
                            LinearLayout wrongAnswerLayout = binding.wrongAnswerLayout;
                            Intrinsics.checkNotNullExpressionValue(wrongAnswerLayout, "wrongAnswerLayout");
                            ViewUtils.hide(wrongAnswerLayout);
                        } else {
                            quizFragment.showAnswerIndication(R.color.wrong_answer_color);
                            FragmentQuizBinding binding = quizFragment.getBinding();
                            TextView textView = binding.wrongAnswerCorrectionTv;
                            // Fetches the question at currentIndex again to show the expected
                            // answer text in the wrong-answer panel.
                            textView.setText("Correct Answer : " + ((Quiz) questions.get(quizFragment.currentIndex)).getAnswer());

                            LinearLayout wrongAnswerLayout = binding.wrongAnswerLayout;
                            Intrinsics.checkNotNullExpressionValue(wrongAnswerLayout, "wrongAnswerLayout");
                            ViewUtils.show(wrongAnswerLayout);
                            LinearLayout rightAnswerLayout = binding.rightAnswerLayout;
                            Intrinsics.checkNotNullExpressionValue(rightAnswerLayout, "rightAnswerLayout");
                            ViewUtils.hide(rightAnswerLayout);
                        }
                    }
                } else {
                    Intrinsics.areEqual(quizFragment.buttonState, "next");
                }
                break;

            case 1:  // Option 3
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                // Options are taken only in the "check" state, so once the answer is graded and
                // buttonState is "next", tapping an option changes nothing.
                if (Intrinsics.areEqual(quizFragment.buttonState, "check")) {
                    // resetOptions runs first, so the highlight applied below comes after it and
                    // is not undone by it.
                    quizFragment.resetOptions();
                    quizFragment.selectedAnswer = ((Quiz) quizFragment.questions.get(quizFragment.currentIndex)).getOption3();
                    quizFragment.answered = true;

                    ImageView quiz_action_button = quizFragment.getBinding().quizActionButton;
                    Intrinsics.checkNotNullExpressionValue(quiz_action_button, "binding.quizActionButton");
                    ViewUtils.setImageResource(quiz_action_button, R.drawable.check_button_enabled);

                    FragmentQuizBinding binding = quizFragment.getBinding();
                    QuizFragment.applyCardColor(binding.option3Card, R.color.main_color);
                    binding.option3Card.setRadius(20.0f);
                    QuizFragment.applyBorderColor(binding.option3OuterCircle, R.color.white);
                    QuizFragment.applyTextColor(binding.option3Text, R.color.white);
                    quizFragment.applyFont(binding.option3Text, R.font.poppins_bold);
                    QuizFragment.applyCardColor(binding.option3InnerCircle, R.color.white);
                }
                break;

            default:  // Next button
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                // This is the right answer's next button (the wrong answer's next button is
                // QuizOptionClickListener's), so correctCount rises only after a right answer.
                quizFragment.correctCount++;
                int nextIndex = quizFragment.currentIndex + 1;
                quizFragment.currentIndex = nextIndex;
                // Results appear once currentIndex reaches the question count. With 5 questions, a
                // tap at index 4 gives 5 and shows the results, while a tap at index 3 gives 4 and
                // shows the fifth question.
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
