/*
 * Callback that stores shared app state for the chosen conversation, then navigates from the
 * chats-info screen to the conversation screen. It records the position and the conversation and
 * clears the AI and started flags. It then sets ConversationFragment.interstitialShown from the
 * premium and lock state before calling navigateTo.
 */
package app.ui.chatsinfo;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.chatsInfo.ChatsInfoFragment;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import app.util.AppState;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenConversationAction extends Lambda implements Function0 {
    public final Conversation conversation;
    public final boolean locked;
    public final int position;
    public final ChatsInfoFragment fragment;

    public OpenConversationAction(int position, Conversation conversation, ChatsInfoFragment chatsInfoFragment, boolean locked) {
        super(0);
        this.position = position;
        this.conversation = conversation;
        this.fragment = chatsInfoFragment;
        this.locked = locked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The list position is stored as practiceCount, and every shared field is written before
        // navigateTo runs.
        AppState.practiceCount = this.position;
        AppState.selectedConversation = this.conversation;
        AppState.isAiConversation = false;
        AppState.conversationStarted = false;
        boolean isPremium = this.fragment.isPremium;
        // Always false when the fragment is premium. Otherwise it copies locked.
        ConversationFragment.interstitialShown = isPremium ? false : this.locked;
        ViewUtils.navigateTo(R.id.action_chatsInfoFragment_to_conversationFragment, this.fragment);
        return Unit.INSTANCE;
    }
}
