/*
 * Adapts a MainActivity to a no-argument function whose invoke inflates a new
 * SaveConversationDialogBinding from the activity's LayoutInflater. This is the binding whose
 * nameInput SaveConversationClickListener reads.
 */
package app.dialogs;

import android.view.LayoutInflater;

import com.tortator.conversation.speaking.talk.practise.MainActivity;

import databinding.SaveConversationDialogBinding;
import functions.NoArgFunction;
import runtime.BaseLambda;

public final class SaveConversationDialogBindingProvider extends BaseLambda
        implements NoArgFunction {
    public final MainActivity activity;

    public SaveConversationDialogBindingProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
        // Each call inflates afresh, so repeated calls give separate view trees.
        return SaveConversationDialogBinding.inflate(layoutInflater);
    }
}
