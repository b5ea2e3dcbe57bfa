/*
 * Runs a four-option multiple-choice quiz over the questions of the conversation held in AppState
 * when the fragment is built. A lazily built view binding holds five panels: start, question,
 * completed, right answer and wrong answer. onCreate attaches click listeners, each given this
 * fragment, and draws the first question; onDestroy puts the panels back to the start screen and
 * zeroes the counters. showQuestion fills the texts from questions[currentIndex] after
 * resetOptions returns every option card to its unselected look and clears the selection state.
 * showAnswerIndication colours the card whose text equals selectedAnswer, and showResults prints
 * correctCount over the total. Progress is kept in public mutable fields that all these methods
 * read and write.
 */
package com.tortator.conversation.speaking.talk.practise.ui.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Quiz;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.content.res.ResourcesCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Collections;
import quiz.listeners.QuizAnswerClickListener;
import quiz.listeners.QuizNavigationClickListener;
import quiz.listeners.QuizOptionClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppState;
import app.util.ViewUtils;
import databinding.FragmentQuizBinding;

import java.util.List;

public final class QuizFragment extends Fragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * Holds the FragmentQuizBinding made by BindingFactory; it is read only through getBinding.
     */
    public final Lazy binding;
    /**
     * Set once and kept for the fragment's whole life; never null, but it may be empty.
     */
    public final List<Quiz> questions;
    /**
     * Text of the chosen option. showAnswerIndication compares it by value against the four option
     * strings. The empty string means no choice, and resetOptions sets it back to that.
     */
    public String selectedAnswer;
    /**
     * resetOptions sets this to false for each new question; nothing in this class sets it to
     * true.
     */
    public boolean answered;
    /**
     * Action button mode as a string; it starts as check and resetOptions puts it back to check.
     */
    public String buttonState;
    /**
     * Zero-based index of the question on screen, valid from 0 to lastIndex. showQuestion reads it
     * and onDestroy sets it back to 0.
     */
    public int currentIndex;
    /**
     * Right answers so far. showResults prints it and onDestroy zeroes it; no other code in this
     * class changes it.
     */
    public int correctCount;
    public final int lastIndex;
    /**
     * Read from preferences in onCreateView and again in every onStart; no other code in this
     * class reads it.
     */
    public boolean isPremium;
    /**
     * Stays null until onCreateView has run.
     */
    public SharedPreferences prefs;

    public QuizFragment() {
        // LazyKt.lazy caches the first result, so the layout is inflated once, on the first
        // getBinding call (in onCreate when there are questions). Every later call returns the
        // same views for the fragment's whole life, not once per view creation.
        this.binding = LazyKt.lazy(new BindingFactory());
        List quiz;
        // The question list is taken once, at construction, from the shared AppState selection, so
        // a conversation chosen later is not seen by this instance. A null conversation or a null
        // quiz gives an empty list instead of null.
        Conversation conversation = AppState.selectedConversation;
        if (conversation == null || (quiz = conversation.getQuiz()) == null) {
            quiz = Collections.emptyList();
        }
        this.questions = quiz;
        // These starting values are the same ones resetOptions sets, so the first showQuestion
        // leaves them as they are.
        this.selectedAnswer = "";
        this.buttonState = "check";
        // Index of the final question; lastIndex + 1 is the total shown on screen. Five questions
        // give lastIndex 4. An empty list gives -1, which is why onCreate must not call
        // showQuestion in that case.
        this.lastIndex = questions.size() - 1;
    }

    public final FragmentQuizBinding getBinding() {
        return (FragmentQuizBinding) binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reads the private preferences file named prefs. The premium flag is false when the key
        // is absent.
        prefs = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        isPremium = prefs != null && prefs.getBoolean("isPremium", false);
        // If onCreate already built the binding, this returns that same root; otherwise the layout
        // is inflated here. Either way the root is the ConstraintLayout cast in BindingFactory.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // With no questions the fragment only shows a toast. No listener is attached and
        // showQuestion is skipped, because questions.get(0) would throw on an empty list.
        if (questions.isEmpty()) {
            ViewUtils.showToast(this, "NO QUIZ FOUND");
        } else {
            FragmentQuizBinding binding = getBinding();
            // Each listener gets this fragment and an integer. The same three listener classes are
            // reused across the buttons and option cards, with values from 0 to 3.
            binding.startQuizButton.setOnClickListener(new QuizNavigationClickListener(this, 0));
            binding.quizActionButton.setOnClickListener(new QuizAnswerClickListener(this, 0));
            
            // Option listeners
            binding.option1Card.setOnClickListener(new QuizOptionClickListener(this, 0));
            binding.option2Card.setOnClickListener(new QuizNavigationClickListener(this, 1));
            binding.option3Card.setOnClickListener(new QuizAnswerClickListener(this, 1));
            binding.option4Card.setOnClickListener(new QuizOptionClickListener(this, 1));

            // Navigation listeners
            binding.retakeQuizButton.setOnClickListener(new QuizNavigationClickListener(this, 2));
            binding.rightAnswerNextButton.setOnClickListener(new QuizAnswerClickListener(this, 2));
            binding.wrongAnswerNextButton.setOnClickListener(new QuizOptionClickListener(this, 2));
            binding.similarConversationsBtn.setOnClickListener(new QuizNavigationClickListener(this, 3));

            // Draws question currentIndex, which is 0 on a new fragment, into the question views.
            // It does not change which panel is visible.
            showQuestion();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Hides every panel and then shows only the start panel, and zeroes progress.
        // selectedAnswer, answered and buttonState are not reset here; resetOptions clears them on
        // the next showQuestion.
        hideAllLayouts();
        ScrollView startQuizLayout = getBinding().startQuizLayout;
        Intrinsics.checkNotNullExpressionValue(startQuizLayout, "binding.startQuizLayout");
        ViewUtils.show(startQuizLayout);
        currentIndex = 0;
        correctCount = 0;
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // Read again on every start, so a premium flag changed while the fragment was stopped is
        // picked up. If prefs is still null, the flag becomes false.
        isPremium = prefs != null && prefs.getBoolean("isPremium", false);
        super.onStart();
    }

    /**
     * Looks up the colour through the view's own Resources with a null theme and sets it as the
     * circle's border colour.
     */
    public static void applyBorderColor(CircleImageView target, int colorRes) {
        target.setBorderColor(ResourcesCompat.getColor(target.getResources(), colorRes, null));
    }

    /**
     * Same lookup as applyBorderColor, but sets the card background. It is used for both the
     * option cards and their inner circles.
     */
    public static void applyCardColor(MaterialCardView target, int colorRes) {
        target.setCardBackgroundColor(ResourcesCompat.getColor(target.getResources(), colorRes, null));
    }

    public final void applyFont(TextView target, int fontResId) {
        Context context = requireContext();
        // A restricted context gives a null typeface, and setTypeface(null) falls back to the
        // default typeface. requireContext throws IllegalStateException when the fragment is not
        // attached. ResourcesCompat.getFont throws Resources.NotFoundException for an unknown font
        // id.
        Typeface font = context.isRestricted() ? null : ResourcesCompat.getFont(context, fontResId);
        target.setTypeface(font);
    }

    public static void applyTextColor(TextView target, int colorRes) {
        target.setTextColor(ResourcesCompat.getColor(target.getResources(), colorRes, null));
    }

    /**
     * Hides all five panels. Callers then show the one they need, as onDestroy does with the start
     * panel.
     */
    public final void hideAllLayouts() {
        FragmentQuizBinding binding = getBinding();
        ScrollView startQuizLayout = binding.startQuizLayout;
        Intrinsics.checkNotNullExpressionValue(startQuizLayout, "startQuizLayout");
        ViewUtils.hide(startQuizLayout);

        ScrollView quizLayout = binding.quizLayout;
        Intrinsics.checkNotNullExpressionValue(quizLayout, "quizLayout");
        ViewUtils.hide(quizLayout);

        ScrollView quizCompletedLayout = binding.quizCompletedLayout;
        Intrinsics.checkNotNullExpressionValue(quizCompletedLayout, "quizCompletedLayout");
        ViewUtils.hide(quizCompletedLayout);

        LinearLayout rightAnswerLayout = binding.rightAnswerLayout;
        Intrinsics.checkNotNullExpressionValue(rightAnswerLayout, "rightAnswerLayout");
        ViewUtils.hide(rightAnswerLayout);

        LinearLayout wrongAnswerLayout = binding.wrongAnswerLayout;
        Intrinsics.checkNotNullExpressionValue(wrongAnswerLayout, "wrongAnswerLayout");
        ViewUtils.hide(wrongAnswerLayout);
    }

    public final void showQuestion() {
        // resetOptions runs first, so the last question's highlighted card, chosen answer and
        // button state never carry over to the new question.
        resetOptions();
        FragmentQuizBinding binding = getBinding();
        // currentIndex must be between 0 and lastIndex; List.get throws IndexOutOfBoundsException
        // for anything else.
        binding.questionTv.setText(questions.get(currentIndex).getQuestion());
        // The heading counts from 1. For example, currentIndex 2 with lastIndex 4 shows Question
        // 3/5.
        binding.questionsCountHeading.setText("Question " + (currentIndex + 1) + "/" + (lastIndex + 1));
        binding.option1Text.setText(questions.get(currentIndex).getOption1());
        binding.option2Text.setText(questions.get(currentIndex).getOption2());
        binding.option3Text.setText(questions.get(currentIndex).getOption3());
        binding.option4Text.setText(questions.get(currentIndex).getOption4());

        // Both feedback panels are hidden, so a new question starts with no right or wrong message
        // showing.
        LinearLayout rightAnswerLayout = binding.rightAnswerLayout;
        Intrinsics.checkNotNullExpressionValue(rightAnswerLayout, "rightAnswerLayout");
        ViewUtils.hide(rightAnswerLayout);

        LinearLayout wrongAnswerLayout = binding.wrongAnswerLayout;
        Intrinsics.checkNotNullExpressionValue(wrongAnswerLayout, "wrongAnswerLayout");
        ViewUtils.hide(wrongAnswerLayout);
    }

    public final void showResults() {
        FragmentQuizBinding binding = getBinding();
        // correctCount 3 with lastIndex 4 shows "You got 3/5 answers right". Only the completed
        // panel is made visible; the other panels keep whatever visibility they had.
        binding.countingTv.setText("You got " + correctCount + "/" + (lastIndex + 1) + " answers right");
        ScrollView quizCompletedLayout = binding.quizCompletedLayout;
        Intrinsics.checkNotNullExpressionValue(quizCompletedLayout, "quizCompletedLayout");
        ViewUtils.show(quizCompletedLayout);
    }

    /**
     * colorRes is a colour resource id. It is applied to the single card whose option text equals
     * selectedAnswer.
     */
    public final void showAnswerIndication(int colorRes) {
        FragmentQuizBinding binding = getBinding();
        MaterialCardView target;
        String targetName;
        // Options are checked in order from 1 to 4, and the first equal text wins. If two options
        // have the same text, only the lower-numbered card is coloured. Intrinsics.areEqual
        // accepts nulls, so a null option matches a null selectedAnswer.
        if (Intrinsics.areEqual(selectedAnswer, questions.get(currentIndex).getOption1())) {
            target = binding.option1Card;
            targetName = "showRightWrongIndication$lambda$37";
        } else if (Intrinsics.areEqual(selectedAnswer, questions.get(currentIndex).getOption2())) {
            target = binding.option2Card;
            targetName = "showRightWrongIndication$lambda$38";
        } else if (Intrinsics.areEqual(selectedAnswer, questions.get(currentIndex).getOption3())) {
            target = binding.option3Card;
            targetName = "showRightWrongIndication$lambda$39";
        } else if (Intrinsics.areEqual(selectedAnswer, questions.get(currentIndex).getOption4())) {
            target = binding.option4Card;
            targetName = "showRightWrongIndication$lambda$40";
        } else {
            // No option matched, for example when selectedAnswer is still empty and no option has
            // empty text. Nothing is coloured and the cards keep their current look.
            return;
        }
        Intrinsics.checkNotNullExpressionValue(target, targetName);
        applyCardColor(target, colorRes);
        // Same radius that resetOptions gives every card, so highlighting changes only the colour.
        target.setRadius(20f);
    }

    public final void resetOptions() {
        ImageView quizActionButton = getBinding().quizActionButton;
        Intrinsics.checkNotNullExpressionValue(quizActionButton, "binding.quizActionButton");
        // The action button goes back to its disabled picture. The selection fields are then
        // cleared to the same values the constructor set.
        ViewUtils.setDrawable(quizActionButton, R.drawable.check_button_disabled);
        selectedAnswer = "";
        answered = false;
        buttonState = "check";

        FragmentQuizBinding binding = getBinding();
        // Each of the four options gets the same reset: card background to the unselected colour
        // with radius 20, outer ring border and text colour to chat_message_color, text font to
        // poppins_regular, and inner circle to the unselected colour. A change to the unselected
        // look has to be made in all four blocks.
        MaterialCardView option1Card = binding.option1Card;
        Intrinsics.checkNotNullExpressionValue(option1Card, "unselectAllOptions$lambda$22$lambda$14");
        applyCardColor(option1Card, R.color.quiz_option_unselected);
        // The radius is set again on every reset because showAnswerIndication also writes it.
        option1Card.setRadius(20f);
        CircleImageView option1OuterCircle = binding.option1OuterCircle;
        Intrinsics.checkNotNullExpressionValue(option1OuterCircle, "option1OuterCircle");
        applyBorderColor(option1OuterCircle, R.color.chat_message_color);
        TextView option1Text = binding.option1Text;
        Intrinsics.checkNotNullExpressionValue(option1Text, "unselectAllOptions$lambda$22$lambda$15");
        applyTextColor(option1Text, R.color.chat_message_color);
        // applyFont uses requireContext, so resetOptions, and with it showQuestion, throws
        // IllegalStateException when the fragment is not attached.
        applyFont(option1Text, R.font.poppins_regular);
        MaterialCardView option1InnerCircle = binding.option1InnerCircle;
        Intrinsics.checkNotNullExpressionValue(option1InnerCircle, "option1InnerCircle");
        applyCardColor(option1InnerCircle, R.color.quiz_option_unselected);

        // Same four-part reset as option 1, for the second card and its circles and text.
        MaterialCardView option2Card = binding.option2Card;
        Intrinsics.checkNotNullExpressionValue(option2Card, "unselectAllOptions$lambda$22$lambda$16");
        applyCardColor(option2Card, R.color.quiz_option_unselected);
        option2Card.setRadius(20f);
        CircleImageView option2OuterCircle = binding.option2OuterCircle;
        Intrinsics.checkNotNullExpressionValue(option2OuterCircle, "option2OuterCircle");
        applyBorderColor(option2OuterCircle, R.color.chat_message_color);
        TextView option2Text = binding.option2Text;
        Intrinsics.checkNotNullExpressionValue(option2Text, "unselectAllOptions$lambda$22$lambda$17");
        applyTextColor(option2Text, R.color.chat_message_color);
        applyFont(option2Text, R.font.poppins_regular);
        MaterialCardView option2InnerCircle = binding.option2InnerCircle;
        Intrinsics.checkNotNullExpressionValue(option2InnerCircle, "option2InnerCircle");
        applyCardColor(option2InnerCircle, R.color.quiz_option_unselected);

        // Same four-part reset, for the third option.
        MaterialCardView option3Card = binding.option3Card;
        Intrinsics.checkNotNullExpressionValue(option3Card, "unselectAllOptions$lambda$22$lambda$18");
        applyCardColor(option3Card, R.color.quiz_option_unselected);
        option3Card.setRadius(20f);
        CircleImageView option3OuterCircle = binding.option3OuterCircle;
        Intrinsics.checkNotNullExpressionValue(option3OuterCircle, "option3OuterCircle");
        applyBorderColor(option3OuterCircle, R.color.chat_message_color);
        TextView option3Text = binding.option3Text;
        Intrinsics.checkNotNullExpressionValue(option3Text, "unselectAllOptions$lambda$22$lambda$19");
        applyTextColor(option3Text, R.color.chat_message_color);
        applyFont(option3Text, R.font.poppins_regular);
        MaterialCardView option3InnerCircle = binding.option3InnerCircle;
        Intrinsics.checkNotNullExpressionValue(option3InnerCircle, "option3InnerCircle");
        applyCardColor(option3InnerCircle, R.color.quiz_option_unselected);

        // Same four-part reset, for the fourth option.
        MaterialCardView option4Card = binding.option4Card;
        Intrinsics.checkNotNullExpressionValue(option4Card, "unselectAllOptions$lambda$22$lambda$20");
        applyCardColor(option4Card, R.color.quiz_option_unselected);
        option4Card.setRadius(20f);
        CircleImageView option4OuterCircle = binding.option4OuterCircle;
        Intrinsics.checkNotNullExpressionValue(option4OuterCircle, "option4OuterCircle");
        applyBorderColor(option4OuterCircle, R.color.chat_message_color);
        TextView option4Text = binding.option4Text;
        Intrinsics.checkNotNullExpressionValue(option4Text, "unselectAllOptions$lambda$22$lambda$21");
        applyTextColor(option4Text, R.color.chat_message_color);
        applyFont(option4Text, R.font.poppins_regular);
        MaterialCardView option4InnerCircle = binding.option4InnerCircle;
        Intrinsics.checkNotNullExpressionValue(option4InnerCircle, "option4InnerCircle");
        applyCardColor(option4InnerCircle, R.color.quiz_option_unselected);
    }

    /**
     * Builds the FragmentQuizBinding that the lazy binding field asks for. invoke runs at most
     * once per fragment, because the Lazy caches its result.
     */
    private final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public FragmentQuizBinding invoke() {
            // Inflated with a null parent and attachToRoot false; the fragment manager adds the
            // root to the container once onCreateView returns it. getLayoutInflater needs the
            // fragment to be attached to its host, which is true during onCreate and onCreateView.
            View root = getLayoutInflater().inflate(R.layout.fragment_quiz, null, false);
            // id is set before each lookup, so when a lookup returns null it still names the
            // missing view, and the exception at the end reports that view.
            int id = R.id.counting_tv;
            // The lookups form one nested chain in a fixed order. The first null skips all later
            // lookups and falls through to the exception.
            TextView countingTv = (TextView) ViewBindings.findChildViewById(root, R.id.counting_tv);
            if (countingTv != null) {
                id = R.id.option_1_card;
                MaterialCardView option1Card = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_1_card);
                if (option1Card != null) {
                    id = R.id.option_1_inner_circle;
                    MaterialCardView option1InnerCircle = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_1_inner_circle);
                    if (option1InnerCircle != null) {
                        id = R.id.option_1_outer_circle;
                        CircleImageView option1OuterCircle = (CircleImageView) ViewBindings.findChildViewById(root, R.id.option_1_outer_circle);
                        if (option1OuterCircle != null) {
                            id = R.id.option_1_text;
                            TextView option1Text = (TextView) ViewBindings.findChildViewById(root, R.id.option_1_text);
                            if (option1Text != null) {
                                id = R.id.option_2_card;
                                MaterialCardView option2Card = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_2_card);
                                if (option2Card != null) {
                                    id = R.id.option_2_inner_circle;
                                    MaterialCardView option2InnerCircle = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_2_inner_circle);
                                    if (option2InnerCircle != null) {
                                        id = R.id.option_2_outer_circle;
                                        CircleImageView option2OuterCircle = (CircleImageView) ViewBindings.findChildViewById(root, R.id.option_2_outer_circle);
                                        if (option2OuterCircle != null) {
                                            id = R.id.option_2_text;
                                            TextView option2Text = (TextView) ViewBindings.findChildViewById(root, R.id.option_2_text);
                                            if (option2Text != null) {
                                                id = R.id.option_3_card;
                                                MaterialCardView option3Card = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_3_card);
                                                if (option3Card != null) {
                                                    id = R.id.option_3_inner_circle;
                                                    MaterialCardView option3InnerCircle = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_3_inner_circle);
                                                    if (option3InnerCircle != null) {
                                                        id = R.id.option_3_outer_circle;
                                                        CircleImageView option3OuterCircle = (CircleImageView) ViewBindings.findChildViewById(root, R.id.option_3_outer_circle);
                                                        if (option3OuterCircle != null) {
                                                            id = R.id.option_3_text;
                                                            TextView option3Text = (TextView) ViewBindings.findChildViewById(root, R.id.option_3_text);
                                                            if (option3Text != null) {
                                                                id = R.id.option_4_card;
                                                                MaterialCardView option4Card = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_4_card);
                                                                if (option4Card != null) {
                                                                    id = R.id.option_4_inner_circle;
                                                                    MaterialCardView option4InnerCircle = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.option_4_inner_circle);
                                                                    if (option4InnerCircle != null) {
                                                                        id = R.id.option_4_outer_circle;
                                                                        CircleImageView option4OuterCircle = (CircleImageView) ViewBindings.findChildViewById(root, R.id.option_4_outer_circle);
                                                                        if (option4OuterCircle != null) {
                                                                            id = R.id.option_4_text;
                                                                            TextView option4Text = (TextView) ViewBindings.findChildViewById(root, R.id.option_4_text);
                                                                            if (option4Text != null) {
                                                                                id = R.id.question_tv;
                                                                                TextView questionTv = (TextView) ViewBindings.findChildViewById(root, R.id.question_tv);
                                                                                if (questionTv != null) {
                                                                                    id = R.id.questions_count_heading;
                                                                                    TextView questionsCountHeading = (TextView) ViewBindings.findChildViewById(root, R.id.questions_count_heading);
                                                                                    if (questionsCountHeading != null) {
                                                                                        id = R.id.quiz_action_button;
                                                                                        ImageView quizActionButton = (ImageView) ViewBindings.findChildViewById(root, R.id.quiz_action_button);
                                                                                        if (quizActionButton != null) {
                                                                                            id = R.id.quiz_completed_image;
                                                                                            // quiz_completed_image is only checked for being
                                                                                            // present, as are quiz_completed_tv, ready_tv and
                                                                                            // start_quiz_image; none of these views is stored in
                                                                                            // the binding.
                                                                                            if (ViewBindings.findChildViewById(root, R.id.quiz_completed_image) != null) {
                                                                                            id = R.id.quiz_completed_layout;
                                                                                            ScrollView quizCompletedLayout = (ScrollView) ViewBindings.findChildViewById(root, R.id.quiz_completed_layout);
                                                                                            if (quizCompletedLayout != null) {
                                                                                            id = R.id.quiz_completed_tv;
                                                                                            if (ViewBindings.findChildViewById(root, R.id.quiz_completed_tv) != null) {
                                                                                            id = R.id.quiz_layout;
                                                                                            ScrollView quizLayout = (ScrollView) ViewBindings.findChildViewById(root, R.id.quiz_layout);
                                                                                            if (quizLayout != null) {
                                                                                            id = R.id.ready_tv;
                                                                                            if (ViewBindings.findChildViewById(root, R.id.ready_tv) != null) {
                                                                                            id = R.id.retake_quiz_button;
                                                                                            MaterialCardView retakeQuizButton = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.retake_quiz_button);
                                                                                            if (retakeQuizButton != null) {
                                                                                            id = R.id.right_answer_layout;
                                                                                            LinearLayout rightAnswerLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.right_answer_layout);
                                                                                            if (rightAnswerLayout != null) {
                                                                                            id = R.id.right_answer_next_button;
                                                                                            MaterialCardView rightAnswerNextButton = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.right_answer_next_button);
                                                                                            if (rightAnswerNextButton != null) {
                                                                                            id = R.id.similar_conversations_btn;
                                                                                            MaterialCardView similarConversationsBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.similar_conversations_btn);
                                                                                            if (similarConversationsBtn != null) {
                                                                                            id = R.id.start_quiz_button;
                                                                                            ImageView startQuizButton = (ImageView) ViewBindings.findChildViewById(root, R.id.start_quiz_button);
                                                                                            if (startQuizButton != null) {
                                                                                            id = R.id.start_quiz_image;
                                                                                            if (ViewBindings.findChildViewById(root, R.id.start_quiz_image) != null) {
                                                                                            id = R.id.start_quiz_layout;
                                                                                            ScrollView startQuizLayout = (ScrollView) ViewBindings.findChildViewById(root, R.id.start_quiz_layout);
                                                                                            if (startQuizLayout != null) {
                                                                                            id = R.id.wrong_answer_correction_tv;
                                                                                            TextView wrongAnswerCorrectionTv = (TextView) ViewBindings.findChildViewById(root, R.id.wrong_answer_correction_tv);
                                                                                            if (wrongAnswerCorrectionTv != null) {
                                                                                            id = R.id.wrong_answer_layout;
                                                                                            LinearLayout wrongAnswerLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.wrong_answer_layout);
                                                                                            if (wrongAnswerLayout != null) {
                                                                                            id = R.id.wrong_answer_next_button;
                                                                                            MaterialCardView wrongAnswerNextButton = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.wrong_answer_next_button);
                                                                                            if (wrongAnswerNextButton != null) {
                                                                                                // Reached only when every lookup found its view. The
                                                                                                // root is cast to ConstraintLayout, so a layout with
                                                                                                // a different root type throws ClassCastException
                                                                                                // here.
                                                                                                return new FragmentQuizBinding((ConstraintLayout) root, countingTv,
                                                                                                        option1Card, option1InnerCircle, option1OuterCircle, option1Text,
                                                                                                        option2Card, option2InnerCircle, option2OuterCircle, option2Text,
                                                                                                        option3Card, option3InnerCircle, option3OuterCircle, option3Text,
                                                                                                        option4Card, option4InnerCircle, option4OuterCircle, option4Text,
                                                                                                        questionTv, questionsCountHeading, quizActionButton, quizCompletedLayout,
                                                                                                        quizLayout, retakeQuizButton, rightAnswerLayout, rightAnswerNextButton,
                                                                                                        similarConversationsBtn, startQuizButton, startQuizLayout,
                                                                                                        wrongAnswerCorrectionTv, wrongAnswerLayout, wrongAnswerNextButton);
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the package:type/entry form. So a layout without
            // option_3_text fails with "Missing required view with ID: " followed by the package
            // name and id/option_3_text.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    }
}
