package conversation.listeners;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import databinding.BookmarkDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the name-this-conversation dialog binding with the fragment's inflater; used as the lazy
 * source in ConversationTabClickListener.
 */
public final class BookmarkDialogBindingProvider extends Lambda<BookmarkDialogBinding> implements Function0<BookmarkDialogBinding> {
    /**
     * A strong reference: the provider keeps the fragment reachable for as long as the provider
     * lives.
     */
    public final ConversationFragment fragment;

    public BookmarkDialogBindingProvider(ConversationFragment conversationFragment) {
        // 0 is the arity, since invoke takes no arguments.
        super(0);
        fragment = conversationFragment;
    }

    @Override
    public final BookmarkDialogBinding invoke() {
        // Each call inflates a new view tree, so a caller must keep the result to reuse one
        // dialog.
        return BookmarkDialogBinding.inflate(fragment.getLayoutInflater());
    }
}
