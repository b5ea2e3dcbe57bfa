/*
 * Function0 that stores the chosen conversation and its index in the static AppState and clears
 * the AI and started flags. It then decides whether ConversationFragment.interstitialShown is set
 * and navigates from the similar-conversations fragment to the conversation fragment. All the
 * writes come before ViewUtils.navigate, so they are in place when navigation begins.
 */
package app.conversation.similar;

import app.util.AppState;
import app.util.ViewUtils;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.similarChats.SimilarConversationsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigateToConversation extends Lambda implements Function0 {
    public final int index;
    public final Conversation conversation;
    public final SimilarConversationsFragment fragment;
    public final boolean enabled;

    @Override
    public final Object invoke() {
        AppState.practiceCount = index;
        AppState.selectedConversation = conversation;
        AppState.isAiConversation = false;
        AppState.conversationStarted = false;
        // For example, enabled true with a non-premium fragment sets interstitialShown to true,
        // while a premium fragment sets it to false whatever enabled is.
        SimilarConversationsFragment fragment = this.fragment;
        // Premium users never get the interstitial.
        ConversationFragment.interstitialShown = fragment.isPremium ? false : enabled;
        ViewUtils.navigate(com.tortator.conversation.speaking.talk.practise.R.id.action_similarConversationsFragment_to_conversationFragment, fragment);
        return Unit.INSTANCE;
    }

    /**
     * super(0) gives the lambda arity 0, matching Function0.
     */
    public NavigateToConversation(int index, Conversation conversation, SimilarConversationsFragment fragment, boolean enabled) {
        super(0);
        this.index = index;
        this.conversation = conversation;
        this.fragment = fragment;
        this.enabled = enabled;
    }
}
