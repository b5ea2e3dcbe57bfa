package listeners;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

/**
 * A conversation was tapped in a list: isLocked marks a premium-only item, position is the
 * category index the screens store as AppState.practiceCount.
 */
public interface ConversationClickListener {
    void onConversationClicked(Conversation conversation, boolean isLocked, int position);

    /** The name AdapterClickListener calls, for a conversation that is open to the user. */
    default void onConversationClick(Conversation conversation, int position) {
        onConversationClicked(conversation, false, position);
    }
}
