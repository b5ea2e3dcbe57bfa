/*
 * Forwards a card tap to the adapter's click listener. It passes the conversation at the captured
 * position, the premium flag computed at bind time, and the global practice count from AppState.
 */
package conversation;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

import app.util.AppState;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final int position;
    public final boolean isPremium;

    public ConversationClickListener(ConversationAdapter adapter, int position, boolean isPremium) {
        this.adapter = adapter;
        this.position = position;
        this.isPremium = isPremium;
    }

    @Override
    public final void onClick(View view) {
        ConversationAdapter adapter = this.adapter;
        // The list is read at tap time, so the captured position must still be within it, or get
        // throws IndexOutOfBoundsException.
        Conversation conversation = adapter.conversations.get(this.position);
        // This is the value that OpenConversationAction writes as the chosen index.
        int practiceCount = AppState.practiceCount;
        adapter.clickListener.onConversationClicked(conversation, this.isPremium, practiceCount);
    }
}
