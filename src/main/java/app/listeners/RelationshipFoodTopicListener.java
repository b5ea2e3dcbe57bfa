/*
 * Opens the name dialog for a topic tile on ChatBotFragment: mode 0 is Relationships and any other
 * mode is Food. Clicks do nothing until fragment.isInitialized is true, so taps before setup are
 * dropped.
 */
package app.listeners;

import android.view.View;

import databinding.ChatBotFragmentBinding;

import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;

public final class RelationshipFoodTopicListener implements View.OnClickListener {

    public final int mode;
    public final ChatBotFragment fragment;
    public final ChatBotFragmentBinding binding;

    public RelationshipFoodTopicListener(ChatBotFragment fragment, ChatBotFragmentBinding binding, int mode) {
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
                    // The tile is made unclickable before the dialog opens, so repeated taps do
                    // not open more dialogs. Nothing here makes it clickable again.
                    binding.relationshipsTopic.setClickable(false);
                    fragment.showNameDialog("Relationships");
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");

                if (fragment.isInitialized) {
                    // Same guard as mode 0, applied to the Food tile.
                    binding.foodTopic.setClickable(false);
                    fragment.showNameDialog("Food");
                }
                break;
        }
    }
}
