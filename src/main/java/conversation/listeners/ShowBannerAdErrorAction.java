/*
 * Zero-argument function bound to a ConversationFragment: invoke calls showBannerAdError() on it
 * and returns Unit. The superclass is given the fragment, its class and the descriptor
 * showBannerAdError()V.
 */
package conversation.listeners;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowBannerAdErrorAction extends r9.i_2 implements Function0 {
    public ShowBannerAdErrorAction(Object obj) {
        super(0, obj, ConversationFragment.class, "showBannerAdError", "showBannerAdError()V");
    }

    @Override
    public final Object invoke() {
        ConversationFragment conversationFragment = (ConversationFragment) n;
        conversationFragment.showBannerAdError();
        return Unit.INSTANCE;
    }
}
