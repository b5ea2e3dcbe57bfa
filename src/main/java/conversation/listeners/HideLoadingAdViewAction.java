/*
 * Zero-argument function bound to a ConversationFragment: invoke calls its hideLoadingAdView() and
 * returns Unit. The constructor hands the superclass the fragment, its class and the descriptor
 * hideLoadingAdView()V.
 */
package conversation.listeners;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideLoadingAdViewAction extends r9.i_2 implements Function0 {
    public HideLoadingAdViewAction(Object obj) {
        super(0, obj, ConversationFragment.class, "hideLoadingAdView", "hideLoadingAdView()V");
    }

    @Override
    public final Object invoke() {
        ConversationFragment conversationFragment = (ConversationFragment) n;

        conversationFragment.hideLoadingAdView();
        return Unit.INSTANCE;
    }
}
