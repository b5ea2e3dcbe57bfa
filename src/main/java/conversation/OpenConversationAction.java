/*
 * Opens a conversation from the category detail screen. When invoked, it writes the chosen index
 * and conversation to AppState and resets the AI and started flags. It then decides the
 * interstitial flag for ConversationFragment and navigates there.
 */
package conversation;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.categoryDetail.CategoryDetailFragment;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import app.util.AppState;
import app.util.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenConversationAction extends Lambda implements Function0 {
    public final int index;
    public final Conversation conversation;
    public final CategoryDetailFragment fragment;
    public final boolean autoPlay;

    public OpenConversationAction(int index, Conversation conversation, CategoryDetailFragment categoryDetailFragment, boolean autoPlay) {
        super(0);
        this.index = index;
        this.conversation = conversation;
        this.fragment = categoryDetailFragment;
        this.autoPlay = autoPlay;
    }

    @Override
    public final Object invoke() {
        // ConversationClickListener later reads this same global as the practice count it passes
        // on.
        AppState.practiceCount = this.index;
        AppState.selectedConversation = this.conversation;
        boolean interstitialShown = false;
        // Both flags are reset, so the opened conversation starts as a non-AI conversation that
        // has not yet begun.
        AppState.isAiConversation = false;
        AppState.conversationStarted = false;
        CategoryDetailFragment categoryDetailFragment = this.fragment;
        // For example, a premium fragment always yields false, while a non-premium fragment with
        // autoPlay true yields true.
        if (!categoryDetailFragment.isPremium) {
            interstitialShown = this.autoPlay;
        }
        ConversationFragment.interstitialShown = interstitialShown;
        // Navigation comes last, so ConversationFragment finds all the state above already set.
        ViewUtils.navigate(R.id.action_categoryDetailFragment_to_conversationFragment, categoryDetailFragment);
        return Unit.INSTANCE;
    }
}
