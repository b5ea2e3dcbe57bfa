/*
 * Handles two navigation clicks on ChatBotFragment by mode. Mode 0 navigates up through the
 * fragment's nav controller. Any other mode clears isInitialized and moves to the all-topics
 * screen.
 */
package app.listeners;

import android.view.View;

import app.core.CloseUtils;
import app.util.ViewUtils;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final ChatBotFragment fragment;

    public NavigationClickListener(ChatBotFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                CloseUtils.findController(fragment).navigateUp();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reset before leaving. While it is false, the topic click listeners in this
                // package ignore clicks.
                fragment.isInitialized = false;
                ViewUtils.navigateTo(R.id.action_chatBotFragment_to_allTopicsFragment, fragment);
                break;
        }
    }
}
