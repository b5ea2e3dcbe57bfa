/*
 * A zero-argument function bound to a ConversationFragment that swaps the banner loading
 * placeholder for the ad container. The container is shown and the loading text is hidden. The
 * constructor passes the fragment with its class and the name and descriptor
 * hideBannerAdLoading()V to the superclass.
 */
package conversation.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import databinding.ConversationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ViewUtils;

public final class HideBannerAdLoadingAction extends r9.i_2 implements Function0 {
    public HideBannerAdLoadingAction(Object obj) {
        super(0, obj, ConversationFragment.class, "hideBannerAdLoading", "hideBannerAdLoading()V");
    }

    @Override
    public final Object invoke() {
        ConversationFragment conversationFragment = (ConversationFragment) n;

        ConversationBinding binding = conversationFragment.getBinding();
        LinearLayout linearLayout = (LinearLayout) binding.bannerAdContainer;

        // Unlike the hideLoadingAdView actions, this changes the views here rather than by calling
        // a fragment method.
        ViewUtils.show(linearLayout);
        TextView textView = (TextView) binding.bannerAdLoadingView;

        ViewUtils.hide(textView);
        return Unit.INSTANCE;
    }
}
