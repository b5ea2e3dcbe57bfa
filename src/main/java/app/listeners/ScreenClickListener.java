/*
 * Handles clicks on dialog and partner-selection controls for four fragments, and type selects the
 * behaviour. Type 0 validates the ChatBotFragment name-and-topic dialog and starts a conversation.
 * Types 1 and 2 highlight a partner in PracticeFragment or RecordingFragment and launch a
 * coroutine on the main dispatcher. Any other value opens the gender menu for AllTopicsFragment.
 * The data object is cast to the binding each branch needs, either DialogBinding or
 * PartnerSelectionBinding, so fragment, data and type must agree.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import common.CloseUtils;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.api.RemoteConfigHelper;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.AiConversationRequest;
import com.tortator.conversation.speaking.talk.practise.model.aiconversation.request.Message;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment.ApiKeyHandler;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.DelayedRightSelection;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;
import com.tortator.conversation.speaking.talk.practise.ui.recording.SelectLeftPartnerCoroutine;
import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;
import app.conversation.viewmodel.ConversationViewModel;
import databinding.PartnerSelectionBinding;
import databinding.DialogBinding;
import androidx.appcompat.view.menu.MenuBuilder;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

public final class ScreenClickListener implements View.OnClickListener {

    public final int type;
    public final Fragment fragment;
    /**
     * The binding of the dialog or partner picker that the clicked view belongs to; its concrete
     * class depends on type.
     */
    public final Object data;

    public ScreenClickListener(Fragment fragment, Object data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Used only by the default branch, to record whether the gender menu ended up on screen.
        boolean shown = false;
        switch (type) {
            case 0:
                ChatBotFragment chatBotFragment = (ChatBotFragment) fragment;
                DialogBinding dialogBinding = (DialogBinding) data;
                // When isAdded() is false the click only dismisses the dialog, if one exists; the same
                // pattern closes every branch.
                if (chatBotFragment.isAdded()) {
                    EditText topicInput = dialogBinding.topicInput;
                    // The topic fails when it is blank after trimming or shorter than three
                    // characters before trimming. For example, "ab" and "   " are rejected, while
                    // " ab " passes because its raw length is 4.
                    if (StringsKt.trim(topicInput.getText().toString()).toString().length() == 0 || topicInput.getText().toString().length() < 3) {
                        topicInput.setError("Enter a suitable topic");
                        return;
                    }
                    // Both names are validated up front, but errors are reported one at a time.
                    // The first name's message wins, and the second name's is shown only once the
                    // first returns the sentinel "No Error".
                    String validateName = chatBotFragment.validateName(dialogBinding.firstNameInput.getText().toString());
                    String validateName2 = chatBotFragment.validateName(dialogBinding.secondNameInput.getText().toString());
                    if (!Objects.equals(validateName, "No Error")) {
                        dialogBinding.firstNameInput.setError(validateName);
                        return;
                    } else if (!Objects.equals(validateName2, "No Error")) {
                        dialogBinding.secondNameInput.setError(validateName2);
                        return;
                    } else {
                        // The prompt is built from the raw, untrimmed field text. For example,
                        // names X and Y with topic cooking give "make a conversation between X and
                        // Y talking about cooking."
                        String obj = "make a conversation between " + ((Object) dialogBinding.firstNameInput.getText()) + " and " + ((Object) dialogBinding.secondNameInput.getText()) + " talking about " + ((Object) topicInput.getText()) + '.';
                        Dialog dialog = chatBotFragment.dialog;
                        if (dialog != null) {
                            // The dialog is dismissed before any request starts, whether or not
                            // the key is ready.
                            dialog.dismiss();
                        }
                        // With a key already fetched, the request goes out at once.
                        // generateConversation then receives both names, the genders read from the
                        // two gender views' content descriptions, and the topic.
                        if (chatBotFragment.isApiKeyFetched) {
                            ConversationViewModel conversationViewModel = chatBotFragment.viewModel;
                            if (conversationViewModel != null) {
                                // The request carries the prompt as a single message with role
                                // "user". A null viewModel skips the request, but
                                // generateConversation still runs.
                                conversationViewModel.getAiConversation(chatBotFragment.apiKey, new AiConversationRequest(CloseUtils.listOf(new Message(obj, "user")), "gpt-3.5-turbo"));
                            }
                            chatBotFragment.generateConversation(dialogBinding.firstNameInput.getText().toString(), dialogBinding.secondNameInput.getText().toString(), dialogBinding.firstGender.getContentDescription().toString(), dialogBinding.secondGender.getContentDescription().toString(), topicInput.getText().toString());
                            return;
                        }
                        // Without a key, loading is shown and ApiKeyHandler receives the prompt
                        // and the binding so it can carry on once the key arrives. If
                        // remoteConfigHelper is null, the click ends after showLoading().
                        chatBotFragment.showLoading();
                        RemoteConfigHelper remoteConfigHelper = chatBotFragment.remoteConfigHelper;
                        if (remoteConfigHelper != null) {
                            remoteConfigHelper.fetchApiKey(new ApiKeyHandler(chatBotFragment, obj, dialogBinding));
                            return;
                        }
                        return;
                    }
                }
                Dialog dialog2 = chatBotFragment.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 1:
                PracticeFragment practiceFragment = (PracticeFragment) fragment;
                PartnerSelectionBinding allTopicsBinding2 = (PartnerSelectionBinding) data;
                if (practiceFragment.isAdded()) {
                    // Free users are capped at 20 attempts: at 19 the selection goes ahead, while
                    // at 20 or more the partner dialog closes and the no-attempts dialog opens
                    // instead. Premium users skip this check.
                    if (practiceFragment.practiceAttempts >= 20 && !practiceFragment.isPremium) {
                        Dialog dialog3 = practiceFragment.partnerDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        practiceFragment.showNoAttemptsDialog();
                        return;
                    }
                    // Clearing the left background before setting the right one keeps only one
                    // partner highlighted.
                    allTopicsBinding2.leftPartner.setBackground(null);
                    Resources resources = practiceFragment.getResources();
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.selected_character_bg, null);
                    allTopicsBinding2.rightPartner.setBackground(drawable);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(practiceFragment);
                    // DelayedRightSelection runs in the fragment's lifecycle scope, so it is
                    // cancelled if that lifecycle is destroyed before the coroutine finishes.
                    CloseUtils.launch(scope, Dispatchers.getMain(), new DelayedRightSelection(practiceFragment, null));
                    return;
                }
                Dialog dialog4 = practiceFragment.partnerDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
            case 2:
                // The recording screen mirrors case 1 but selects the left partner, and it has no
                // attempt limit.
                RecordingFragment recordingFragment = (RecordingFragment) fragment;
                PartnerSelectionBinding allTopicsBinding22 = (PartnerSelectionBinding) data;
                if (recordingFragment.isAdded()) {
                    Resources resources2 = recordingFragment.getResources();
                    Drawable drawable2 = ResourcesCompat.getDrawable(resources2, R.drawable.selected_character_bg, null);
                    allTopicsBinding22.leftPartner.setBackground(drawable2);
                    allTopicsBinding22.rightPartner.setBackground(null);
                    LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(recordingFragment);
                    CloseUtils.launch(scope2, Dispatchers.getMain(), new SelectLeftPartnerCoroutine(recordingFragment, null));
                    return;
                }
                Dialog dialog5 = recordingFragment.partnerDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    return;
                }
                return;
            default:
                AllTopicsFragment allTopicsFragment = (AllTopicsFragment) fragment;
                DialogBinding dialogBinding2 = (DialogBinding) data;
                if (allTopicsFragment.isAdded()) {
                    Context context = allTopicsFragment.requireContext();
                    // The popup is anchored to secondGender, and its choices are handled by
                    // GenderMenuItemClickListener with type 1.
                    PopupMenu popupMenu = new PopupMenu(context, dialogBinding2.secondGender);
                    popupMenu.getMenuInflater().inflate(R.menu.gender_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new GenderMenuItemClickListener(dialogBinding2, 1));

                    // Show the menu
                    MenuPopupHelper menuPopupHelper = new MenuPopupHelper(context, (MenuBuilder) popupMenu.getMenu(), dialogBinding2.secondGender);
                    // shown ends true when the helper is already showing or can be shown against a
                    // non-null anchor. Only a helper that is not showing and has a null
                    // secondGender reaches the throw.
                    if (!menuPopupHelper.isShowing()) {
                        if (dialogBinding2.secondGender != null) {
                            menuPopupHelper.show();
                            shown = true;
                        }
                    } else {
                        shown = true;
                    }
                    if (!shown) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                } else {
                    Dialog dialog6 = allTopicsFragment.dialog;
                    if (dialog6 != null) {
                        dialog6.dismiss();
                        return;
                    }
                    return;
                }
                break;
        }
    }
}
