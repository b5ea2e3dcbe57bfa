/*
 * Keeps the dialog's views as fields so callers reach them without id lookups. The constructor
 * takes views that were already found and only stores them.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of select_language_dialog: the close button and the language list.
 */
public final class LanguageDialogBinding {
    public final ConstraintLayout root;
    public final ImageView dismissButton;
    public final RecyclerView languageList;

    public LanguageDialogBinding(ConstraintLayout root, ImageView dismissButton, RecyclerView languageList) {
        this.root = root;
        this.dismissButton = dismissButton;
        this.languageList = languageList;
    }
}
