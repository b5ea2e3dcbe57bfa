/*
 * Function0 that makes the banner ad container on a SimilarConversationsFragment visible, hides
 * its loading text and returns Unit. The superclass receives the receiver together with the
 * fragment class, the method name and the signature hideBannerAdLoading()V.
 */
package app.conversation.similar;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.ui.similarChats.SimilarConversationsFragment;

import databinding.SimilarConversationsBinding;
import app.util.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import r9.i_2;

public final class HideBannerAdLoading extends i_2 implements Function0 {
    @Override
    public final Object invoke() {
        SimilarConversationsFragment fragment = (SimilarConversationsFragment) this.n;
        SimilarConversationsBinding binding = fragment.getBinding();
        LinearLayout bannerAdContainer = binding.bannerAdContainer;
        // If the binding holds no container view, this throws a NullPointerException that names
        // bannerAdContainer.
        Intrinsics.checkNotNullExpressionValue(bannerAdContainer, "bannerAdContainer");
        ViewUtils.show(bannerAdContainer);
        TextView bannerAdLoadingView = binding.bannerAdLoadingView;
        Intrinsics.checkNotNullExpressionValue(bannerAdLoadingView, "bannerAdLoadingView");
        ViewUtils.hide(bannerAdLoadingView);
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 matches Function0's no-argument invoke; the descriptor names a void method with no
     * parameters.
     */
    public HideBannerAdLoading(Object receiver) {
        super(0, receiver, SimilarConversationsFragment.class, "hideBannerAdLoading", "hideBannerAdLoading()V");
    }
}
