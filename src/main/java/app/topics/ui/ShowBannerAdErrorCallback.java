/*
 * A no-argument callback whose invoke casts the inherited field n to AllTopicsFragment, calls its
 * showBannerAdError and returns Unit.
 */
package app.topics.ui;

import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import r9.i_2;

public final class ShowBannerAdErrorCallback extends i_2 implements Function0 {
    public ShowBannerAdErrorCallback(Object receiver) {
        // Passes the receiver to i_2 together with the target method's name and signature.
        super(0, receiver, AllTopicsFragment.class, "showBannerAdError", "showBannerAdError()V");
    }

    @Override
    public final Object invoke() {
        AllTopicsFragment allTopicsFragment = (AllTopicsFragment) this.n;
        allTopicsFragment.showBannerAdError();
        return Unit.INSTANCE;
    }
}
