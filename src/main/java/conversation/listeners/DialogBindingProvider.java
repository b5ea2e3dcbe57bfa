/*
 * Inflates a new ConversationDialogBinding with the fragment's layout inflater each time it is
 * invoked. RecordingClickListener uses it as the source of the premium dialog's Lazy binding, so
 * that dialog's root and buttons share one instance.
 */
package conversation.listeners;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import databinding.ConversationDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogBindingProvider extends Lambda<ConversationDialogBinding> implements Function0<ConversationDialogBinding> {
    public final ConversationFragment fragment;

    public DialogBindingProvider(ConversationFragment conversationFragment) {
        super(0);
        fragment = conversationFragment;
    }

    @Override
    public final ConversationDialogBinding invoke() {
        // Each call inflates new views; callers must keep the returned binding to reach the same
        // buttons again.
        return ConversationDialogBinding.inflate(fragment.getLayoutInflater());
    }
}
