/*
 * Bound zero-argument callback that calls hideLoadingAdView on its HomeFragment receiver and
 * returns Unit, like HideAdLoadingReference.
 */
package home;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r9.i_2;

// Function reference to HomeFragment.hideLoadingAdView
public final class HideAdLoadingReferenceSecond extends i_2 implements Function0 {
    public HideAdLoadingReferenceSecond(Object receiver) {
        super(0, receiver, HomeFragment.class, "hideLoadingAdView", "hideLoadingAdView()V");
    }

    @Override
    public final Object invoke() {
        // Superclass field n is cast to HomeFragment, so the receiver passed to the constructor
        // must be one or invoke throws ClassCastException.
        HomeFragment homeFragment = (HomeFragment) this.n;
        homeFragment.hideLoadingAdView();
        return Unit.INSTANCE;
    }
}
