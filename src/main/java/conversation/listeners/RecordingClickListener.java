/*
 * Click handler for the recording tab and the leave-conversation flow, with tabIndex choosing the
 * action. 0 opens the recording tab once RECORD_AUDIO is granted. 1 leaves the conversation and
 * shows either an exit dialog with a save button or the premium dialog. Any other index closes the
 * premium dialog. Each dialog it builds is stored on the fragment as exitDialog or premiumDialog,
 * so later clicks, including those handled by ConversationTabClickListener, can dismiss it.
 */
package conversation.listeners;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import java.util.Objects;

import databinding.ConversationDialogBinding;
import databinding.SaveConversationDialogBinding;
import app.dialogs.ConversationDismissFlagListener;
import app.dialogs.FragmentDismissFlagListener;
import app.dialogs.FragmentShowFlagListener;
import kotlin.Lazy;
import app.listeners.DialogClickListener;
import app.util.AppState;
import app.util.ViewUtils;

public final class RecordingClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;
    /**
     * Fixed per instance; 2 is used for the premium dialog's dismiss button and falls to the
     * default branch.
     */
    public final int tabIndex;

    public RecordingClickListener(ConversationFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {

        switch (tabIndex) {
            case 0:
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
                // Otherwise the permission request is launched and this click does not switch
                // tabs. If resultLauncher is null, the click does nothing.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    ActivityResultLauncher<String> resultLauncher = fragment.resultLauncher;
                    if (resultLauncher != null) {
                        resultLauncher.launch(Manifest.permission.RECORD_AUDIO);
                    }
                } else if (!Objects.equals(fragment.currentTab, "recording")) {
                    fragment.resetTabIcons();
                    ViewUtils.setImageResource((ImageView) fragment.getBinding().recordingIv, R.drawable.recodring_selected);
                    RecordingFragment fragment1 = fragment.recordingFragment != null ? fragment.recordingFragment : new RecordingFragment();
                    fragment.replaceFragment(fragment1);
                    fragment.currentTab = "recording";
                }
                break;
            case 1:
                // Runs before either dialog is built, so it happens whichever dialog follows.
                fragment.leaveConversation(false);
                // Only an AI conversation with the mic enabled gets the confirm dialog; any other
                // gets the premium dialog.
                if (AppState.isMicEnabled && AppState.isAiConversation) {
                    // Showing exit and loading dialogs are closed before exitDialog is replaced,
                    // so no open dialog is left without a reference.
                    Dialog exitDialog__ = fragment.exitDialog;
                    if ((exitDialog__ != null && exitDialog__.isShowing()) && exitDialog__ != null) {
                        exitDialog__.dismiss();
                    }

                    Dialog loadingDialog__ = fragment.loadingDialog;
                    if ((loadingDialog__ != null && loadingDialog__.isShowing()) && loadingDialog__ != null) {
                        loadingDialog__.dismiss();
                    }

                    // The binding comes from ConfirmDialogBindingProvider and is read as
                    // SaveConversationDialogBinding. The same Lazy value supplies the root view
                    // and both buttons.
                    fragment.exitDialog = new Dialog(fragment.requireContext());
                    Lazy dialogBindingLazy = c.a_2.O(new ConfirmDialogBindingProvider(fragment));
                    // Its action button gets ConversationTabClickListener index 4, which dismisses
                    // exitDialog and calls leaveConversation(true). setCancelable(false) keeps
                    // back presses and outside touches from closing the dialog.
                    Dialog exitDialog = fragment.exitDialog;
                    if (exitDialog != null) {
                        exitDialog.setContentView(((SaveConversationDialogBinding) dialogBindingLazy.getValue()).root);
                        exitDialog.setCancelable(false);
                    }

                    ((SaveConversationDialogBinding) dialogBindingLazy.getValue()).actionButton.setOnClickListener(new ConversationTabClickListener(fragment, 4));
                    ((SaveConversationDialogBinding) dialogBindingLazy.getValue()).saveButton.setOnClickListener(new DialogClickListener((SaveConversationDialogBinding) dialogBindingLazy.getValue(), 1, fragment));
                    // Same window styling as the bookmark dialog: after show(), a transparent
                    // background with a 10-pixel inset and a full-width, wrap-height layout.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 10);
                    Dialog dialog1 = fragment.exitDialog;
                    if (dialog1 != null) {
                        dialog1.setOnShowListener(new FragmentShowFlagListener(2));
                        dialog1.setOnDismissListener(new ConversationDismissFlagListener(1));

                        dialog1.show();
                        Window window = dialog1.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            window.setLayout(-1, -2);
                            window.setBackgroundDrawable(insetDrawable);
                        }
                    }

                } else {
                    // Taken when the mic is off or the conversation is not AI. The premium dialog
                    // is rebuilt on each click, and any showing one is closed first so its
                    // reference is not lost.
                    Dialog dialog_ = fragment.premiumDialog;
                    if ((dialog_ != null && dialog_.isShowing()) && dialog_ != null) {
                        dialog_.dismiss();
                    }
                    fragment.premiumDialog = new Dialog(fragment.requireContext());
                    // The dismiss button reuses this class with index 2, which only closes
                    // premiumDialog. The navigate button uses ConversationTabClickListener index
                    // 3, which closes it and calls leaveConversation(true).
                    Lazy premiumDialog = c.a_2.O(new DialogBindingProvider(fragment));
                    Dialog premiumDialogValue = fragment.premiumDialog;
                    if (premiumDialogValue != null) {
                        premiumDialogValue.setContentView(((ConversationDialogBinding) premiumDialog.getValue()).root);
                    }

                    ((ConversationDialogBinding) premiumDialog.getValue()).dismissButton.setOnClickListener(new RecordingClickListener(fragment, 2));
                    ((ConversationDialogBinding) premiumDialog.getValue()).navigateButton.setOnClickListener(new ConversationTabClickListener(fragment, 3));
                    Dialog dialog = fragment.premiumDialog;
                    if (dialog != null) {
                        // DialogShowListener(0) writes FALSE into AppState.buttonEnabledLive when
                        // the dialog appears. Unlike the exit dialog, this one stays cancelable
                        // and only gets a transparent background, set before show().
                        dialog.setOnShowListener(new DialogShowListener(0));
                        dialog.setOnDismissListener(new FragmentDismissFlagListener(1));
                        Window window1 = dialog.getWindow();
                        if (window1 != null) {
                            window1.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        dialog.show();
                    }

                }
                break;
            default:
                // Index 2 and every other unmatched value only dismiss premiumDialog, if one
                // exists.
                Dialog dialog2 = fragment.premiumDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
        }
    }
}
