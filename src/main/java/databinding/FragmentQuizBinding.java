/*
 * Holds the quiz screen's thirty-two views in one immutable object. They include three ScrollView
 * pages (start, questions, completed) and two LinearLayouts for right and wrong answer feedback.
 * The four answer options each have a card, an inner circle card, an outer CircleImageView and a
 * text, numbered 1 to 4. The constructor only stores references, and getRoot returns the stored
 * root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of fragment_quiz: start, question (with right and wrong feedback) and result layouts;
 * QuizFragment looks the views up itself.
 */
public final class FragmentQuizBinding {
    public final ConstraintLayout root;
    public final TextView countingTv;
    /**
     * Each option is spread over four fields with no array grouping them. Code that works on
     * option n must pick each of that option's fields by name.
     */
    public final MaterialCardView option1Card;
    public final MaterialCardView option1InnerCircle;
    /**
     * The outer circles are CircleImageViews and the inner circles are MaterialCardViews, so the
     * two rings of one option are of different view classes.
     */
    public final CircleImageView option1OuterCircle;
    public final TextView option1Text;
    public final MaterialCardView option2Card;
    public final MaterialCardView option2InnerCircle;
    public final CircleImageView option2OuterCircle;
    public final TextView option2Text;
    public final MaterialCardView option3Card;
    public final MaterialCardView option3InnerCircle;
    public final CircleImageView option3OuterCircle;
    public final TextView option3Text;
    public final MaterialCardView option4Card;
    public final MaterialCardView option4InnerCircle;
    public final CircleImageView option4OuterCircle;
    public final TextView option4Text;
    public final TextView questionTv;
    public final TextView questionsCountHeading;
    public final ImageView quizActionButton;
    /**
     * quizCompletedLayout, quizLayout and startQuizLayout are all ScrollViews, so passing them to
     * the constructor in a different order still compiles.
     */
    public final ScrollView quizCompletedLayout;
    public final ScrollView quizLayout;
    public final MaterialCardView retakeQuizButton;
    /**
     * rightAnswerLayout and wrongAnswerLayout each have their own next card field. The holder
     * records only references, not which layout contains which view.
     */
    public final LinearLayout rightAnswerLayout;
    public final MaterialCardView rightAnswerNextButton;
    public final MaterialCardView similarConversationsBtn;
    public final ImageView startQuizButton;
    public final ScrollView startQuizLayout;
    public final TextView wrongAnswerCorrectionTv;
    public final LinearLayout wrongAnswerLayout;
    public final MaterialCardView wrongAnswerNextButton;

    /**
     * Thirty-two arguments are stored in declaration order with no checks. Twelve of them are
     * MaterialCardViews and eight are TextViews, so swapped positions compile and only show up at
     * run time as the wrong view being used.
     */
    public FragmentQuizBinding(ConstraintLayout root, TextView countingTv, MaterialCardView option1Card, MaterialCardView option1InnerCircle, CircleImageView option1OuterCircle, TextView option1Text, MaterialCardView option2Card, MaterialCardView option2InnerCircle, CircleImageView option2OuterCircle, TextView option2Text, MaterialCardView option3Card, MaterialCardView option3InnerCircle, CircleImageView option3OuterCircle, TextView option3Text, MaterialCardView option4Card, MaterialCardView option4InnerCircle, CircleImageView option4OuterCircle, TextView option4Text, TextView questionTv, TextView questionsCountHeading, ImageView quizActionButton, ScrollView quizCompletedLayout, ScrollView quizLayout, MaterialCardView retakeQuizButton, LinearLayout rightAnswerLayout, MaterialCardView rightAnswerNextButton, MaterialCardView similarConversationsBtn, ImageView startQuizButton, ScrollView startQuizLayout, TextView wrongAnswerCorrectionTv, LinearLayout wrongAnswerLayout, MaterialCardView wrongAnswerNextButton) {
        this.root = root;
        this.countingTv = countingTv;
        this.option1Card = option1Card;
        this.option1InnerCircle = option1InnerCircle;
        this.option1OuterCircle = option1OuterCircle;
        this.option1Text = option1Text;
        this.option2Card = option2Card;
        this.option2InnerCircle = option2InnerCircle;
        this.option2OuterCircle = option2OuterCircle;
        this.option2Text = option2Text;
        this.option3Card = option3Card;
        this.option3InnerCircle = option3InnerCircle;
        this.option3OuterCircle = option3OuterCircle;
        this.option3Text = option3Text;
        this.option4Card = option4Card;
        this.option4InnerCircle = option4InnerCircle;
        this.option4OuterCircle = option4OuterCircle;
        this.option4Text = option4Text;
        this.questionTv = questionTv;
        this.questionsCountHeading = questionsCountHeading;
        this.quizActionButton = quizActionButton;
        this.quizCompletedLayout = quizCompletedLayout;
        this.quizLayout = quizLayout;
        this.retakeQuizButton = retakeQuizButton;
        this.rightAnswerLayout = rightAnswerLayout;
        this.rightAnswerNextButton = rightAnswerNextButton;
        this.similarConversationsBtn = similarConversationsBtn;
        this.startQuizButton = startQuizButton;
        this.startQuizLayout = startQuizLayout;
        this.wrongAnswerCorrectionTv = wrongAnswerCorrectionTv;
        this.wrongAnswerLayout = wrongAnswerLayout;
        this.wrongAnswerNextButton = wrongAnswerNextButton;
    }

    /**
     * Returns the same ConstraintLayout as the public root field. Of the bindings shown, only this
     * one also offers a getter for its root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
