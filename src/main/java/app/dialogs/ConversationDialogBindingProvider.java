/*
 * Wraps a MainActivity as a no-argument function whose invoke returns a new
 * ConversationDialogBinding on every call.
 */
package app.dialogs;

import com.tortator.conversation.speaking.talk.practise.MainActivity;

import databinding.ConversationDialogBinding;
import functions.NoArgFunction;
import runtime.BaseLambda;

/**
 * Inflates the leave-conversation dialog binding from the activity's inflater when invoked.
 */
public final class ConversationDialogBindingProvider extends BaseLambda implements NoArgFunction {
    public final MainActivity activity;

    public ConversationDialogBindingProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        // Uses the activity's own LayoutInflater, so the inflated views take the activity's
        // context and theme.
        return ConversationDialogBinding.inflate(mainActivity.getLayoutInflater());
    }
}
