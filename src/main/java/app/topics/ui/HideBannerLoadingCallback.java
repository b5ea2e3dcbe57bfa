/*
 * Makes the banner ad container visible and hides its loading text on an AllTopicsFragment. invoke
 * gets the fragment by casting the inherited field n.
 */
package app.topics.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import app.util.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import r9.i_2;

import u3.AllTopicsBinding;

public final class HideBannerLoadingCallback extends i_2 implements Function0 {
    public HideBannerLoadingCallback(Object receiver) {
        // The super call receives arity 0, the receiver, AllTopicsFragment.class, and the name and
        // signature of hideBannerAdLoading.
        super(0, receiver, AllTopicsFragment.class, "hideBannerAdLoading", "hideBannerAdLoading()V");
    }

    @Override
    public final Object invoke() {
        AllTopicsFragment allTopicsFragment = (AllTopicsFragment) this.n;
        AllTopicsBinding binding = allTopicsFragment.getBinding();
        LinearLayout linearLayout = binding.bannerAdContainer;
        ViewUtils.show(linearLayout);
        TextView textView = binding.bannerAdLoadingView;
        ViewUtils.hide(textView);
        return Unit.INSTANCE;
    }
}
