/*
 * Acts as a Kotlin-style bound function reference to ChatBotFragment.hideBannerAdLoading, usable
 * wherever a no-argument function is expected. The constructor passes LambdaBase the arity 0, the
 * receiver fragment, the owner class, the name and the signature. invoke() works on that
 * receiver's binding, showing the banner container and hiding its loading text, and then returns
 * Unit.
 */
package app.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ViewUtils;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import kotlin.Unit;
import databinding.ChatBotFragmentBinding;
import functions.NoArgFunction;
import internal.LambdaBase;

public final class HideBannerAdLoadingAction extends LambdaBase implements NoArgFunction {

    public HideBannerAdLoadingAction(Object receiver) {
        super(0, receiver, ChatBotFragment.class, "hideBannerAdLoading", "hideBannerAdLoading()V");
    }

    @Override
    public final Object invoke() {
        ChatBotFragment chatBotFragment = (ChatBotFragment) this.receiver;
        ChatBotFragmentBinding binding = chatBotFragment.getBinding();
        LinearLayout linearLayout = binding.bannerAdContainer;
        ViewUtils.show(linearLayout);
        TextView textView = binding.bannerAdLoadingView;
        ViewUtils.hide(textView);
        return Unit.INSTANCE;
    }
}
