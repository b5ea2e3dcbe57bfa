/*
 * Wraps a CategoryDetailFragment step as a no-argument Function0. When invoked, it makes the
 * banner ad container visible and hides its loading text through the fragment's binding, then
 * returns Unit.
 */
package conversation;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.ui.categoryDetail.CategoryDetailFragment;

import app.util.ViewUtils;

import databinding.CategoryDetailBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import r9.i_2;

public final class HideBannerAdLoadingReference extends i_2 implements Function0 {
    public HideBannerAdLoadingReference(Object obj) {
        super(0, obj, CategoryDetailFragment.class, "hideBannerAdLoading", "hideBannerAdLoading()V");
    }

    @Override
    public final Object invoke() {
        // The object given to the constructor must be a CategoryDetailFragment, or this cast
        // fails.
        CategoryDetailFragment fragment = (CategoryDetailFragment) this.n;
        CategoryDetailBinding binding = fragment.getBinding();
        LinearLayout container = binding.bannerAdContainer;
        // Both changes use the same binding, which is read at invoke time, so they always act on
        // the fragment's current views.
        ViewUtils.show(container);
        TextView loadingView = binding.bannerAdLoadingView;
        ViewUtils.hide(loadingView);
        return Unit.INSTANCE;
    }
}
