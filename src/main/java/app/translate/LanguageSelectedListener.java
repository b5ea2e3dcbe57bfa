/*
 * Applies a language picked in the dialog to the translate screen. It shows the language's flag
 * and name in the header, stores its code and icon on the fragment, and reloads and redisplays the
 * messages. Last, it closes the dialog.
 */
package app.translate;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.tortator.conversation.speaking.talk.practise.ui.translate.TranslateFragment;

import app.listeners.LanguageSelectListener;
import app.model.LanguageItem;
import androidx.core.content.res.ResourcesCompat;

public final class LanguageSelectedListener implements LanguageSelectListener {
    public final TranslateFragment fragment;

    public LanguageSelectedListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLanguageSelected(@NonNull LanguageItem language) {
        TranslateFragment fragment = this.fragment;
        fragment.getBinding().targetFlag.setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), language.iconRes, null));
        fragment.getBinding().targetTitle.setText(language.name);
        String value = language.code;
        // The fragment's target language and default flag are updated before loadMessages runs, so
        // the reload sees the new choice.
        fragment.targetLanguage = value;
        fragment.defaultFlagRes = language.iconRes;
        fragment.loadMessages();
        // Only after loadMessages has run is the adapter given fragment.translationMessages. A
        // null adapter skips the refresh.
        MessageAdapter messageAdapter = fragment.messageAdapter;
        if (messageAdapter != null) {
            messageAdapter.setMessages(fragment.translationMessages);
        }
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
