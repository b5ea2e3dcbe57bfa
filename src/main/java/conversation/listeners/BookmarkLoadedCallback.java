/*
 * Marks the fragment's selected conversation as bookmarked when the list of saved chats passed to
 * invoke contains its id. In that case the bookmark button gets the selected icon and isBookmarked
 * is set; the call returns Unit.
 */
package conversation.listeners;

import android.widget.ImageView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import java.util.List;

import entity.Chat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.AppState;
import app.util.ViewUtils;

public final class BookmarkLoadedCallback extends Lambda implements Function1 {
    public final ConversationFragment fragment;

    public BookmarkLoadedCallback(ConversationFragment conversationFragment) {
        super(1);
        fragment = conversationFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        List<Chat> chats = (List) obj;

        // Every chat is checked, with no early stop; a duplicate id just repeats the same icon
        // change. Nothing is reset when no chat matches or no conversation is selected, so an
        // earlier true isBookmarked stays true.
        for (Chat chat : chats) {
            Conversation selectedConversation = AppState.selectedConversation;
            if (selectedConversation != null && chat.id == selectedConversation.getId()) {
                ViewUtils.setImageResource((ImageView) fragment.getBinding().bookmarkButton, R.drawable.bookmark_selected_icon);
                fragment.isBookmarked = true;
            }
        }
        return Unit.INSTANCE;
    }
}
