package app.callbacks;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

/**
 * Row actions of BookmarksAdapter: open a saved conversation or delete it.
 */
public interface BookmarkListener {
    /**
     * Both calls carry the row's position alongside its conversation.
     */
    void deleteBookmark(Conversation conversation, int position);

    void openConversation(Conversation conversation, int position);
}
