/*
 * No-argument callback that holds a ChatsInfoFragment. Invoking it only returns Unit and does not
 * use the fragment.
 */
package app.ui.chatsinfo;

import com.tortator.conversation.speaking.talk.practise.ui.chatsInfo.ChatsInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatsInfoAdLoadedAction extends Lambda implements Function0 {
    public final ChatsInfoFragment fragment;

    public ChatsInfoAdLoadedAction(ChatsInfoFragment chatsInfoFragment) {
        super(0);
        this.fragment = chatsInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
