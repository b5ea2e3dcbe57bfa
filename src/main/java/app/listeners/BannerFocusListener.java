/*
 * Hides the banner ad container while the watched view has focus and brings it back when focus
 * leaves. Each change happens only from the matching state: VISIBLE becomes INVISIBLE on gain, and
 * INVISIBLE is shown again through ViewUtils.show2 on loss. A container in any other state is left
 * as it is.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.util.ViewUtils;

import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;

public final class BannerFocusListener implements View.OnFocusChangeListener {

    public final ChatBotFragment fragment;

    public BannerFocusListener(ChatBotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (hasFocus) {
            if (fragment.getBinding().bannerAdContainer.getVisibility() == View.VISIBLE) {
                View bannerAdContainer = fragment.getBinding().bannerAdContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bannerAdContainer, "binding.bannerAdContainer");
                // INVISIBLE keeps the container's layout space while hiding it.
                bannerAdContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            if (fragment.getBinding().bannerAdContainer.getVisibility() == View.INVISIBLE) {
                LinearLayout bannerAdContainer = fragment.getBinding().bannerAdContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bannerAdContainer, "binding.bannerAdContainer");
                ViewUtils.show2(bannerAdContainer);
            }
            // Runs on every focus loss, even when the banner was not hidden.
            fragment.showTopicsLayout();
        }
    }
}
