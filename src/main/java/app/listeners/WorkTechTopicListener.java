/*
 * Opens the name dialog for a topic tile on ChatBotFragment: mode 0 is Work and any other mode is
 * Technology. Clicks are ignored until fragment.isInitialized is true.
 */
package app.listeners;

import android.view.View;

import databinding.ChatBotFragmentBinding;

import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;

public final class WorkTechTopicListener implements View.OnClickListener {

    public final int mode;
    public final ChatBotFragment fragment;
    public final ChatBotFragmentBinding binding;

    public WorkTechTopicListener(ChatBotFragment fragment, ChatBotFragmentBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");

                if (fragment.isInitialized) {
                    // Disabled before the dialog opens so a second tap cannot open another; this
                    // listener never turns it back on.
                    binding.workTopic.setClickable(false);
                    fragment.showNameDialog("Work");
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");

                if (fragment.isInitialized) {
                    // Same guard as mode 0, applied to the Technology tile.
                    binding.techTopic.setClickable(false);
                    fragment.showNameDialog("Technology");
                }
                break;
        }
    }
}
