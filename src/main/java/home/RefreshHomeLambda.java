package home;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshHomeLambda extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public RefreshHomeLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // The shimmer is stopped and hidden first, then hideNativeAd() leaves the container GONE
        // with the slider showing the reloaded images.
        this.fragment.showNativeAdContainer();
        this.fragment.hideNativeAd();
        this.fragment.loadSliderImages();
        return Unit.INSTANCE;
    }
}
