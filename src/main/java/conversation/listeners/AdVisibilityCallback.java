/*
 * Switches the fragment's banner ad container between visible and invisible according to the
 * Boolean passed to invoke. Nothing changes for premium users, and the call always returns Unit.
 */
package conversation.listeners;

import android.widget.LinearLayout;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdVisibilityCallback extends Lambda implements Function1 {
    public final ConversationFragment fragment;

    public AdVisibilityCallback(ConversationFragment conversationFragment) {
        super(1);
        fragment = conversationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationFragment conversationFragment = fragment;
        if (!conversationFragment.isPremium) {
            // The argument must be a Boolean: the cast throws for any other type, and unboxing
            // throws for null.
            if ((Boolean) obj) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. Only those two states are swapped,
                // so a container set to GONE (8) stays GONE.
                if (((LinearLayout) conversationFragment.getBinding().bannerAdContainer).getVisibility() == 4) {
                    ((LinearLayout) fragment.getBinding().bannerAdContainer).setVisibility(0);
                }
            } else if (((LinearLayout) conversationFragment.getBinding().bannerAdContainer).getVisibility() == 0) {
                ((LinearLayout) fragment.getBinding().bannerAdContainer).setVisibility(4);
            }

        }

        return Unit.INSTANCE;
    }
}
