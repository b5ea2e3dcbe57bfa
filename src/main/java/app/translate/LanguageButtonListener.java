/*
 * Handles two buttons of the translate screen, and the `type` given at construction picks the
 * action. Type 0 opens the language picker for premium users and otherwise records the practice
 * mode and sends the user to the premium screen. Any other type dismisses the dialog stored on the
 * fragment. The fragment's `dialog` and `languageAdapter` fields are shared state: they are
 * written here and read by the dismiss action and by LanguageSelectedListener.
 */
package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.translate.TranslateFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.util.AppState;
import app.util.ViewUtils;
import app.dialogs.FragmentDismissFlagListener;
import app.dialogs.DialogShowFlagListener;
import kotlin.LazyKt;
import app.databinding.LanguageDialogBinding;
import app.model.LanguageItem;

public final class LanguageButtonListener implements View.OnClickListener {
    public final int type;
    public final TranslateFragment fragment;

    public LanguageButtonListener(TranslateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TranslateFragment fragment = this.fragment;
        // Only 0 is a named case, so every other value, including the 1 used for the dismiss
        // button below, closes the dialog.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isPremium) {
                    Context requireContext = fragment.requireContext();
                    fragment.dialog = new Dialog(requireContext);
                    // The lazy value inflates the dialog layout on its first getValue call, and
                    // each later call returns that same binding. This means the root, the dismiss
                    // button and the list set up below all belong to one view tree.
                    final Lazy<LanguageDialogBinding> dialogBinding = LazyKt.lazy(new LanguageDialogInflater(fragment));
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.setContentView((dialogBinding.getValue()).root);
                        dialog.setCancelable(true);
                        dialog.setOnShowListener(new DialogShowFlagListener(4));
                        dialog.setOnDismissListener(new FragmentDismissFlagListener(6));
                    }
                    (dialogBinding.getValue()).dismissButton.setOnClickListener(new LanguageButtonListener(fragment, 1));
                    fragment.requireContext();
                    (dialogBinding.getValue()).languageList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    // Each opening makes a new adapter whose selection listener points back at
                    // this fragment. The fragment's reference is replaced, so older dialogs'
                    // adapters are dropped.
                    fragment.languageAdapter = new LanguageAdapter(fragment.requireContext(), new LanguageSelectedListener(fragment));
                    (dialogBinding.getValue()).languageList.setAdapter(fragment.languageAdapter);
                    LanguageAdapter languageAdapter = fragment.languageAdapter;
                    if (languageAdapter != null) {
                        // Copies the fragment's language list into the adapter by clearing and
                        // refilling it, then redraws every row. Later changes to
                        // fragment.languageItems are not seen until the picker is opened again.
                        ArrayList<LanguageItem> languageItems = fragment.languageItems;
                        Intrinsics.checkNotNullParameter(languageItems, "newList");
                        ArrayList<LanguageItem> languages = languageAdapter.languages;
                        languages.clear();
                        languages.addAll(languageItems);
                        languageAdapter.notifyDataSetChanged();
                    }
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    // Transparent colour 0 inset by 20 px left and right and 30 px top and bottom.
                    // This leaves a clear margin around the full-width dialog.
                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20, 30, 20, 30);
                    Dialog dialog2 = fragment.dialog;
                    if (dialog2 != null) {
                        // show() runs before the window is changed. setLayout(-1, -2) is
                        // MATCH_PARENT width and WRAP_CONTENT height.
                        dialog2.show();
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            window.setLayout(-1, -2);
                            window.setBackgroundDrawable(insetDrawable);
                        }
                    }
                } else {
                    // Writes shared AppState values before navigating away from this fragment.
                    AppState.defaultTopic = "default";
                    AppState.practiceMode = "translate";
                    ViewUtils.navigate(R.id.action_conversationFragment_to_premiumFragment, fragment);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If the picker was never opened, dialog is null and the click does nothing.
                Dialog dialog3 = fragment.dialog;
                if (dialog3 != null) dialog3.dismiss();
                return;
        }
    }
}
