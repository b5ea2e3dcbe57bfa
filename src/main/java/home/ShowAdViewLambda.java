/*
 * Zero-argument callback that switches the home fragment's top area from the image slider to the
 * native ad.
 */
package home;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import databinding.FragmentHomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAdViewLambda extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public ShowAdViewLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        // showNativeAdContainer runs first. The container is then forced VISIBLE and the slider
        // INVISIBLE, so the slider keeps its layout space.
        homeFragment.showNativeAdContainer();
        FragmentHomeBinding binding = homeFragment.getBinding();
        binding.nativeAdContainer.setVisibility(View.VISIBLE);
        binding.imageSlider.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
