/*
 * Handles four taps on a QuizFragment, picked by caseIndex: opening the quiz, choosing the second
 * option, starting the quiz, and going to similar conversations. Opening and starting both set
 * currentIndex back to 0. Starting also clears correctCount before showQuestion renders the first
 * question. Picking the option follows the pattern of the other option listeners: it stores the
 * option text in selectedAnswer and sets answered, so the check tap can grade it.
 */
package quiz.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.quiz.QuizFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppState;
import app.util.ViewUtils;

import databinding.FragmentQuizBinding;

public final class QuizNavigationClickListener implements View.OnClickListener {
    /**
     * 0 opens the quiz, 1 picks option 2, 2 starts the quiz, and any other value opens similar
     * conversations.
     */
    public final int caseIndex;
    public final QuizFragment fragment;

    public QuizNavigationClickListener(QuizFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        QuizFragment quizFragment = this.fragment;
        switch (i) {
            case 0:  // Open the quiz, or the premium screen while it is locked
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                // The premium screen replaces the quiz only when the static interstitialShown flag
                // is set and the user is not premium; otherwise the quiz opens.
                if (ConversationFragment.interstitialShown && !quizFragment.isPremium) {
                    // Stores the topic and the quiz mode in the shared AppState before navigating,
                    // so both are set when the premium screen opens.
                    AppState.defaultTopic = "default";
                    AppState.practiceMode = "quiz";
                    ViewUtils.navigate(R.id.action_conversationFragment_to_premiumFragment, quizFragment);
                } else {
                    quizFragment.hideAllLayouts();
                    ScrollView conversationLayout = quizFragment.getBinding().quizLayout;
                    Intrinsics.checkNotNullExpressionValue(conversationLayout, "binding.quizLayout");
                    ViewUtils.show(conversationLayout);
                    quizFragment.currentIndex = 0;
                }
                break;

            case 1:  // Option 2
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                // Ignored once buttonState is "next", so the choice can't change after grading.
                if (Intrinsics.areEqual(quizFragment.buttonState, "check")) {
                    quizFragment.resetOptions();
                    quizFragment.selectedAnswer = ((Quiz) quizFragment.questions.get(quizFragment.currentIndex)).getOption2();

                    ImageView quiz_action_button = quizFragment.getBinding().quizActionButton;
                    Intrinsics.checkNotNullExpressionValue(quiz_action_button, "binding.quizActionButton");
                    ViewUtils.setImageResource(quiz_action_button, R.drawable.check_button_enabled);

                    quizFragment.answered = true;
                    FragmentQuizBinding binding = quizFragment.getBinding();
                    QuizFragment.applyCardColor(binding.option2Card, R.color.main_color);
                    binding.option2Card.setRadius(20.0f);
                    QuizFragment.applyBorderColor(binding.option2OuterCircle, R.color.white);
                    QuizFragment.applyTextColor(binding.option2Text, R.color.white);
                    quizFragment.applyFont(binding.option2Text, R.font.poppins_bold);
                    QuizFragment.applyCardColor(binding.option2InnerCircle, R.color.white);
                }
                break;

            case 2:  // Start quiz button
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                quizFragment.resetOptions();
                quizFragment.hideAllLayouts();

                ScrollView startQuizLayout = quizFragment.getBinding().startQuizLayout;
                Intrinsics.checkNotNullExpressionValue(startQuizLayout, "binding.startQuizLayout");
                // Shown after hideAllLayouts, so it is the layout left visible.
                ViewUtils.show(startQuizLayout);

                quizFragment.currentIndex = 0;
                // currentIndex and correctCount are reset before showQuestion, so the first
                // question is shown and the score starts from zero.
                quizFragment.correctCount = 0;
                quizFragment.showQuestion();
                break;

            default:  // Similar conversation button
                Intrinsics.checkNotNullParameter(quizFragment, "this$0");
                ViewUtils.navigate(R.id.action_conversationFragment_to_similarConversationsFragment, quizFragment);
                break;
        }
    }
}
