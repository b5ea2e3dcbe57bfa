package app.listeners;

import app.model.LanguageItem;

/**
 * Receives the language picked in the language dialog.
 */
public interface LanguageSelectListener {
    /**
     * The whole item arrives, so its name, flag and code come together.
     */
    void onLanguageSelected(LanguageItem language);
}
