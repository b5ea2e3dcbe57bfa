/*
 * Function0 that calls showBannerAdError on a SimilarConversationsFragment and returns Unit. Its
 * superclass receives the receiver with the class, the method name and the signature
 * showBannerAdError()V.
 */
package app.conversation.similar;

import com.tortator.conversation.speaking.talk.practise.ui.similarChats.SimilarConversationsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import r9.i_2;

public final class ShowBannerAdError extends i_2 implements Function0 {
    @Override
    public final Object invoke() {
        SimilarConversationsFragment fragment = (SimilarConversationsFragment) this.n;
        fragment.showBannerAdError();
        return Unit.INSTANCE;
    }

    public ShowBannerAdError(Object receiver) {
        super(0, receiver, SimilarConversationsFragment.class, "showBannerAdError", "showBannerAdError()V");
    }
}
