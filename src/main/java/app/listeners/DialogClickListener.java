/*
 * Handles clicks from several dialogs in one listener, choosing the branch by mode. Mode 0 and the
 * default branch show the gender popup menu anchored in a dialog. Modes 1 and 2 check a typed name
 * and save the conversation. Mode 3 selects the first partner card, or blocks the user once
 * attempts run out. Branches 0, 3 and the default first check that the fragment is still added,
 * and otherwise only dismiss its dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.common.ViewBindings;
import app.menus.MenuItemListener;
import app.core.CloseUtils;
import databinding.PartnerSelectionBinding;
import databinding.DialogBinding;
import databinding.BookmarkDialogBinding;
import databinding.SaveConversationDialogBinding;
import app.util.AppState;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.chatbot.ChatBotFragment;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.practice.DelayedLeftSelection;
import com.tortator.conversation.speaking.talk.practise.ui.practice.PracticeFragment;
import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import kotlinx.coroutines.Dispatchers;

/**
 * One listener handles several dialogs, and mode fixes the types of source and payload. The pairs
 * are: 0 is ChatBotFragment with DialogBinding, 1 is SaveDialogBinding with ConversationFragment,
 * 2 is RenameDialogBinding with ConversationFragment, 3 is PracticeFragment with
 * PartnerSelectionBinding, and any other mode is AllTopicsFragment with DialogBinding. Any other pairing
 * fails with ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each listener instance always takes the same branch.
     */
    public final int mode;
    public final Object source;
    public final Object payload;

    public DialogClickListener(Object source, int mode, Object payload) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                ChatBotFragment fragment = (ChatBotFragment) source;
                DialogBinding binding = (DialogBinding) payload;
                // These Kotlin checks throw if source or payload is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // When isAdded() is false, the dialog is only dismissed and no menu is built.
                if (fragment.isAdded()) {
                    // requireContext does not throw here because isAdded was just checked.
                    Context context = fragment.requireContext();
                    PopupMenu popup1 = new PopupMenu(
                            context,
                            binding.chatBotAnchor
                    );

                    // Menu item clicks go to a GenderMenuItemClickListener built with this binding
                    // and 0.
                    popup1.getMenuInflater().inflate(R.menu.gender_menu, popup1.getMenu());

                    popup1.setOnMenuItemClickListener(new GenderMenuItemClickListener(binding, 0));

                    // The menu is shown through a new MenuPopupHelper over the same MenuBuilder,
                    // so popup1 itself is not shown.
                    MenuPopupHelper menuPopup = new MenuPopupHelper(context, (MenuBuilder) popup1.getMenu(), binding.chatBotAnchor);
                    // Showing is skipped when menuPopup.isShowing() is true. A helper with no anchor
                    // throws instead of showing.
                    if (!menuPopup.isShowing()) {
                        if (binding.chatBotAnchor == null) {
                            throw new IllegalStateException(
                                    "MenuPopupHelper cannot be used without an anchor"
                            );
                        }
                        menuPopup.show();
                    }
                } else {
                    // With the fragment detached, only its dialog is dismissed, if one exists.
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;

            case 1:
                SaveConversationDialogBinding binding1 = (SaveConversationDialogBinding) source;
                ConversationFragment fragment1 = (ConversationFragment) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding1, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment1, "this$0");

                EditText editText = binding1.nameInput;
                // The text returned by D0 is both validated and saved.
                String text = y9.h_2.D0(editText.getText().toString()).toString();

                // A name needs at least 3 characters. For example, "ab" gets the error and "abc"
                // passes.
                if (!text.isEmpty() && text.length() >= 3) {
                    // The microphone flag is switched off before the dialog closes and the save
                    // runs.
                    AppState.isMicEnabled = false;
                    Dialog dialog1 = fragment1.exitDialog;

                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }

                    // The conversation is saved first and then left. Mode 2 instead dismisses
                    // loadingDialog and stays in the conversation.
                    fragment1.saveConversation(text, true);
                    fragment1.leaveConversation(true);
                } else {
                    editText.setError("Enter a suitable name");
                }
                break;

            case 2:
                BookmarkDialogBinding binding2 = (BookmarkDialogBinding) source;
                ConversationFragment fragment2 = (ConversationFragment) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");

                EditText editText2 = binding2.nameInput;
                String text2 = y9.h_2.D0(editText2.getText().toString()).toString();

                if (!text2.isEmpty() && text2.length() >= 3) {
                    AppState.isMicEnabled = false;

                    Dialog dialog = fragment2.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // Only saves, and does not call leaveConversation.
                    fragment2.saveConversation(text2, true);
                } else {
                    editText2.setError("Enter a suitable name");
                }
                break;

            case 3:
                PracticeFragment fragment3 = (PracticeFragment) source;
                PartnerSelectionBinding binding3 = (PartnerSelectionBinding) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding3, "$this_apply");

                if (fragment3.isAdded()) {
                    // Non-premium users are blocked from 20 attempts on: 19 proceeds, 20 shows the
                    // no-attempts dialog.
                    if (fragment3.practiceAttempts >= 20 && !fragment3.isPremium) {
                        Dialog dialog2 = fragment3.partnerDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }

                        fragment3.showNoAttemptsDialog();
                    } else {
                        Drawable drawable = c0.f_2.a_2.a(
                                fragment3.getResources(),
                                R.drawable.selected_character_bg,
                                null
                        );
                        // Marks the first card as chosen and clears the second card's background,
                        // so only one card appears selected.
                        binding3.character1Card.setBackground(drawable);
                        binding3.character2Card.setBackground(null);

                        // DelayedLeftSelection runs as a coroutine on the main dispatcher in the
                        // scope returned for fragment3.
                        LifecycleCoroutineScopeImpl scope = ViewBindings.getLifecycleScope(fragment3);
                        CloseUtils.launchCoroutine(
                                scope,
                                Dispatchers.getMain(),
                                new DelayedLeftSelection(fragment3, null)
                        );
                    }
                } else {
                    Dialog dialog3 = fragment3.partnerDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                }
                break;

            default:
                // Reached by any mode other than 0 to 3.
                AllTopicsFragment fragment4 = (AllTopicsFragment) source;
                DialogBinding binding4 = (DialogBinding) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding4, "$this_apply");

                if (fragment4.isAdded()) {
                    Context context = fragment4.requireContext();
                    PopupMenu popup = new PopupMenu(
                            context,
                            binding4.allTopicsAnchor
                    );

                    popup.getMenuInflater().inflate(R.menu.gender_menu, popup.getMenu());

                    // Unlike mode 0, item clicks here go to MenuItemListener with 3 and this binding, and the
                    // menu is anchored on allTopicsAnchor.
                    popup.setOnMenuItemClickListener(new MenuItemListener(3, binding4));

                    MenuPopupHelper menuPopup = new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), binding4.allTopicsAnchor);
                    // Showing is skipped when menuPopup.isShowing() is true. A helper with no anchor
                    // throws instead of showing.
                    if (!menuPopup.isShowing()) {
                        if (binding4.allTopicsAnchor == null) {
                            throw new IllegalStateException(
                                    "MenuPopupHelper cannot be used without an anchor"
                            );
                        }
                        menuPopup.show();
                    }
                } else {
                    // With the fragment detached, only its dialog is dismissed, if one exists.
                    Dialog dialog = fragment4.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
        }
    }
}
