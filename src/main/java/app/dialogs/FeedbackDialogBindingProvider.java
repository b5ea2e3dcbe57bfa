/*
 * Adapts a MainActivity to a no-argument function. Each invoke inflates a new
 * FeedbackDialogBinding, so a caller that wants one dialog must keep the first result.
 */
package app.dialogs;

import android.view.LayoutInflater;

import com.tortator.conversation.speaking.talk.practise.MainActivity;

import databinding.FeedbackDialogBinding;
import functions.NoArgFunction;
import runtime.BaseLambda;

/**
 * Lazily inflates the feedback dialog binding from the activity's inflater.
 */
public final class FeedbackDialogBindingProvider extends BaseLambda
        implements NoArgFunction {
    public final MainActivity activity;

    public FeedbackDialogBindingProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // The inflater is fetched from the activity when invoke runs, not at construction.
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        return FeedbackDialogBinding.inflate(layoutInflater);
    }
}
