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
    public final Conversation $conversation;
    public final boolean $showPremium;
    public final int $position;
    public final ChatsInfoFragment fragment;

    public OpenConversationAction(int i, Conversation conversation, ChatsInfoFragment chatsInfoFragment, boolean z) {
        super(0);
        this.$position = i;
        this.$conversation = conversation;
        this.fragment = chatsInfoFragment;
        this.$showPremium = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppState.practiceCount = this.$position;
        AppState.selectedConversation = this.$conversation;
        AppState.isAiConversation = false;
        AppState.conversationStarted = false;
        boolean z = this.fragment.isPremium;
        // Always false when the fragment is premium. Otherwise it copies showPremium.
        ConversationFragment.interstitialShown = z ? false : this.$showPremium;
        ViewUtils.navigateTo(R.id.action_chatsInfoFragment_to_conversationFragment, this.fragment);
        return Unit.INSTANCE;
    }
}
