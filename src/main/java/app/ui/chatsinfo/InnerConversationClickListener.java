/*
 * Click handler for one row of InnerConversationsAdapter. It reads the conversation at its stored
 * position and passes it to the adapter's conversation click listener, together with the row's
 * locked flag and the adapter's free item limit.
 */
package app.ui.chatsinfo;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

import kotlin.jvm.internal.Intrinsics;

public final class InnerConversationClickListener implements View.OnClickListener {
    public final InnerConversationsAdapter adapter;
    public final boolean locked;
    public final int position;

    public InnerConversationClickListener(InnerConversationsAdapter innerConversationsAdapter, int position, boolean locked) {
        this.adapter = innerConversationsAdapter;
        this.position = position;
        this.locked = locked;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InnerConversationsAdapter innerConversationsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(innerConversationsAdapter, "this$0");
        // Uses the position captured when the row was bound, not the holder's current adapter
        // position.
        Conversation conversation = innerConversationsAdapter.conversations.get(this.position);
        Intrinsics.checkNotNullExpressionValue(conversation, "conversations[position]");
        innerConversationsAdapter.onInnerConversationClick.onConversationClicked(conversation, this.locked, innerConversationsAdapter.freeItemLimit);
    }
}
