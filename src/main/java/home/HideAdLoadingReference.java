/*
 * Bound zero-argument callback whose invoke calls hideLoadingAdView on the HomeFragment it holds
 * and returns Unit.
 */
package home;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r9.i_2;

// Function reference to HomeFragment.hideLoadingAdView
public final class HideAdLoadingReference extends i_2 implements Function0 {
    public HideAdLoadingReference(Object receiver) {
        super(0, receiver, HomeFragment.class, "hideLoadingAdView", "hideLoadingAdView()V");
    }

    @Override
    public final Object invoke() {
        // Field n comes from the superclass and is cast here; any object other than a HomeFragment
        // makes invoke throw ClassCastException.
        HomeFragment homeFragment = (HomeFragment) this.n;
        homeFragment.hideLoadingAdView();
        return Unit.INSTANCE;
    }
}
