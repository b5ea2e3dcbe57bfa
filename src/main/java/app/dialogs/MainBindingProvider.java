package app.dialogs;

import com.tortator.conversation.speaking.talk.practise.MainActivity;

import databinding.ConversationDialogBinding;
import functions.NoArgFunction;
import runtime.BaseLambda;

/**
 * Inflates the main layout binding from the activity's inflater when invoked.
 */
public final class MainBindingProvider extends BaseLambda implements NoArgFunction {
    public final MainActivity activity;

    public MainBindingProvider(MainActivity mainActivity) {
        // The 0 passed up is the lambda's arity, matching invoke taking no arguments.
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        return ConversationDialogBinding.inflate(mainActivity.getLayoutInflater());
    }
}
