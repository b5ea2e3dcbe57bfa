/*
 * Bound function reference that, when invoked, calls showBannerAdError on the ChatsInfoFragment it
 * holds and returns Unit.
 */
package app.ui.chatsinfo;

import com.tortator.conversation.speaking.talk.practise.ui.chatsInfo.ChatsInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r9.i_2;

public final class ShowBannerAdErrorReference extends i_2 implements Function0 {
    public ShowBannerAdErrorReference(Object obj) {
        super(0, obj, ChatsInfoFragment.class, "showBannerAdError", "showBannerAdError()V");
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatsInfoFragment fragment = (ChatsInfoFragment) this.n;
        fragment.showBannerAdError();
        return Unit.INSTANCE;
    }
}
