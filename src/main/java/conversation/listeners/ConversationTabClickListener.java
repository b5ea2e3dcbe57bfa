/*
 * One click listener shared by several buttons of the conversation screen, with tabIndex choosing
 * the action. 0 shows the listen tab, and 1 shows the translate tab or sends non-premium users to
 * the premium screen. 2 toggles the bookmark, and 3 or any other value closes a dialog and leaves
 * the conversation. It reads and writes ConversationFragment fields (currentTab, isBookmarked, the
 * dialog references) and static AppState values, so the result of a click depends on what those
 * hold at that moment.
 */
package conversation.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.listen.ListenFragment;
import com.tortator.conversation.speaking.talk.practise.ui.translate.TranslateFragment;

import java.util.Objects;

import app.chats.dao.ChatDao;
import databinding.BookmarkDialogBinding;
import app.dialogs.ConversationDismissFlagListener;
import app.dialogs.FragmentShowFlagListener;
import entity.Chat;
import kotlin.Lazy;
import app.listeners.DialogClickListener;
import app.util.AppState;
import app.util.ViewUtils;

public final class ConversationTabClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;
    /**
     * Fixed at construction. RecordingClickListener uses 3 for the premium dialog's navigate
     * button and 4 for the exit dialog's action button.
     */
    public final int tabIndex;

    public ConversationTabClickListener(ConversationFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (tabIndex) {
            case 0:
                // Same tab pattern as the other tabs: a click on the current tab is ignored;
                // otherwise icons are reset, the icon is highlighted, the child fragment is
                // swapped and the name is recorded.
                if (!Objects.equals(fragment.currentTab, "listen")) {
                    fragment.resetTabIcons();
                    ViewUtils.setImageResource(fragment.getBinding().listenIv, R.drawable.listen_selected);
                    ListenFragment fragment1 = fragment.listenFragment != null ? fragment.listenFragment : new ListenFragment();
                    fragment.replaceFragment(fragment1);
                    fragment.currentTab = "listen";
                }
                break;

            case 1:
                if (!Objects.equals(fragment.currentTab, "translate")) {

                    // Only premium users switch to translate. Others get AppState.practiceMode set
                    // to "translate" before the navigation to the premium screen, and currentTab
                    // stays unchanged.
                    if (fragment.isPremium) {
                        fragment.resetTabIcons();
                        ViewUtils.setImageResource(fragment.getBinding().translateIv, R.drawable.translate_selected);
                        TranslateFragment fragment2 = fragment.translateFragment != null ? fragment.translateFragment : new TranslateFragment();
                        fragment.replaceFragment(fragment2);
                        fragment.currentTab = "translate";

                    } else {
                        AppState.practiceMode = "translate";
                        ViewUtils.navigate(R.id.action_conversationFragment_to_premiumFragment, fragment);
                    }
                }
                break;

            case 2:
                // Bookmark button. Once the static interstitialShown is true, a non-premium user
                // is sent to the premium screen and the bookmark is not changed, even if the
                // conversation is already bookmarked.
                if (ConversationFragment.interstitialShown && !fragment.isPremium) {
                    ViewUtils.navigate(R.id.action_conversationFragment_to_premiumFragment, fragment);
                } else if (fragment.isBookmarked) {
                    boolean isAiConversation = AppState.isAiConversation;
                    Conversation selectedConversation = AppState.selectedConversation;
                    if (selectedConversation != null) {
                        fragment.isBookmarked = false;
                        ViewUtils.setImageResource(fragment.getBinding().bookmarkButton, R.drawable.bookmark_unselected_icon);
                        ViewUtils.showSnackbar(-1, fragment, "Conversation removed from saved items");
                        // Most values come from the selected conversation, but the category icon
                        // name and the AI flag come from AppState.
                        Chat chat = new Chat(
                                selectedConversation.getId(),
                                selectedConversation.getCharacter1_name(),
                                selectedConversation.getCharacter2_name(),
                                selectedConversation.getCharacter1_gender(),
                                selectedConversation.getCharacter2_gender(),
                                selectedConversation.getCharacter1_image(),
                                selectedConversation.getCharacter2_image(),
                                selectedConversation.getSub_title(),
                                selectedConversation.getTitle(),
                                selectedConversation.getConversation_detail(),
                                selectedConversation.getQuiz(),
                                AppState.categoryIconName,
                                isAiConversation
                        );
                        ChatDao conversationDao = fragment.conversationDao;
                        // With a null DAO the screen already shows the conversation as
                        // unbookmarked and the snackbar has appeared, yet deleteChat is never
                        // called.
                        if (conversationDao != null) {
                            conversationDao.deleteChat(chat);
                        }
                    }
                } else if (AppState.isAiConversation) {
                    fragment.leaveConversation(false);
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = fragment.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                    Dialog dialog3 = fragment.exitDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = fragment.exitDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        }
                    }

                    // This replaces the loadingDialog reference, which is why a showing one is
                    // dismissed just above.
                    fragment.loadingDialog = new Dialog(fragment.requireContext());
                    // A Lazy's value does not change once computed, so the content root and the
                    // button listener below belong to the same BookmarkDialogBinding.
                    Lazy lazy = c.a_2.O(new BookmarkDialogBindingProvider(fragment));
                    Dialog dialog5 = fragment.loadingDialog;
                    if (dialog5 != null) {
                        dialog5.setContentView(((BookmarkDialogBinding) lazy.getValue()).root);
                    }
                    ((BookmarkDialogBinding) lazy.getValue()).button.setOnClickListener(new DialogClickListener((BookmarkDialogBinding) lazy.getValue(), 2, fragment));
                    // Transparent background with a 10-pixel inset on every side. It is applied
                    // after show(), replacing the plain transparent one set first. setLayout(-1,
                    // -2) is MATCH_PARENT width by WRAP_CONTENT height.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 10);

                    Dialog dialog6 = fragment.loadingDialog;
                    if (dialog6 != null) {
                        dialog6.setOnShowListener(new FragmentShowFlagListener(3));
                        dialog6.setOnDismissListener(new ConversationDismissFlagListener(3));
                        dialog6.show();
                        Window window = dialog6.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            window.setLayout(-1, -2);
                            window.setBackgroundDrawable(insetDrawable);
                        }
                    }
                } else {
                    // Non-AI conversations are saved directly. With no selection the title is the
                    // string "null", because String.valueOf of a null reference yields "null".
                    Conversation selectedConversation2 = AppState.selectedConversation;
                    fragment.saveConversation(String.valueOf(selectedConversation2 != null ? selectedConversation2.getTitle() : null), false);
                }
                break;

            case 3:
                // Index 3 (the premium dialog's navigate button) closes premiumDialog and then
                // calls leaveConversation(true).
                Dialog dialog7 = fragment.premiumDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                }
                fragment.leaveConversation(true);
                break;

            default:
                // Any other index (4 from the exit dialog's action button) closes exitDialog and
                // then calls leaveConversation(true).
                Dialog dialog8 = fragment.exitDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                }
                fragment.leaveConversation(true);
                break;
        }


    }
}
