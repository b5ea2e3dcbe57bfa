/*
 * Acts as a bound no-argument function reference to ChatBotFragment.showBannerAdError. invoke()
 * casts the stored receiver back to the fragment, calls that method and returns Unit, so a Kotlin
 * function-typed callback can trigger it.
 */
package app.listeners;

import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import kotlin.Unit;
import functions.NoArgFunction;
import internal.LambdaBase;

public final class ShowBannerAdErrorAction extends LambdaBase implements NoArgFunction {
    public ShowBannerAdErrorAction(Object receiver) {
        super(0, receiver, ChatBotFragment.class, "showBannerAdError", "showBannerAdError()V");
    }

    @Override
    public final Object invoke() {
        ChatBotFragment chatBotFragment = (ChatBotFragment) this.receiver;
        chatBotFragment.showBannerAdError();
        return Unit.INSTANCE;
    }
}
