/*
 * Bound function reference to ChatsInfoFragment.hideBannerAdLoading. When invoked, it shows the
 * banner ad container and hides the banner loading text through the fragment's binding.
 */
package app.ui.chatsinfo;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.ui.chatsInfo.ChatsInfoFragment;

import databinding.ChatsInfoBinding;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import r9.i_2;

public final class HideBannerAdLoadingReference extends i_2 implements Function0 {
    public HideBannerAdLoadingReference(Object obj) {
        // Arity 0 fits Function0. The strings name the referenced fragment method and its
        // signature.
        super(0, obj, ChatsInfoFragment.class, "hideBannerAdLoading", "hideBannerAdLoading()V");
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatsInfoFragment fragment = (ChatsInfoFragment) this.n;
        // The binding is read once and serves both views, so the container and the loading view
        // come from the same binding.
        ChatsInfoBinding binding = fragment.getBinding();
        LinearLayout bannerAdContainer = binding.bannerAdContainer;
        Intrinsics.checkNotNullExpressionValue(bannerAdContainer, "bannerAdContainer");
        ViewUtils.show2(bannerAdContainer);
        TextView bannerAdLoadingView = binding.bannerAdLoadingView;
        Intrinsics.checkNotNullExpressionValue(bannerAdLoadingView, "bannerAdLoadingView");
        ViewUtils.hide(bannerAdLoadingView);
        return Unit.INSTANCE;
    }
}
