/*
 * Supplies a fresh save-conversation dialog binding on each invoke, inflated with no parent from
 * the fragment's layout inflater.
 */
package conversation.listeners;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import databinding.SaveConversationDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the save-before-leaving dialog binding with the fragment's inflater; used as the lazy
 * source in RecordingClickListener.
 */
public final class ConfirmDialogBindingProvider extends Lambda<SaveConversationDialogBinding> implements Function0<SaveConversationDialogBinding> {
    /**
     * Kept so that getLayoutInflater is called when invoke runs, not at construction.
     */
    public final ConversationFragment fragment;

    public ConfirmDialogBindingProvider(ConversationFragment conversationFragment) {
        // Arity 0 for Kotlin's Lambda, matching Function0.
        super(0);
        fragment = conversationFragment;
    }

    @Override
    public final SaveConversationDialogBinding invoke() {
        return SaveConversationDialogBinding.inflate(fragment.getLayoutInflater());
    }
}
