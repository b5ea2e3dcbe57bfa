/*
 * Bound zero-argument function that runs ConversationFragment.hideLoadingAdView() and returns
 * Unit. The superclass gets the fragment, its class, the method name and hideLoadingAdView()V.
 */
package conversation.listeners;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideLoadingAdViewCallback extends r9.i_2 implements Function0 {
    public HideLoadingAdViewCallback(Object obj) {
        super(0, obj, ConversationFragment.class, "hideLoadingAdView", "hideLoadingAdView()V");
    }

    @Override
    public final Object invoke() {
        ((ConversationFragment) n).hideLoadingAdView();
        return Unit.INSTANCE;
    }
}
