/*
 * Supplies the lazily built view binding for the language dialog. invoke inflates
 * select_language_dialog with no parent, because the view becomes the content of a Dialog. It then
 * looks up the title, the dismiss button and the list by ID, and throws if any of them is absent.
 */
package app.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.translate.TranslateFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;
import app.databinding.LanguageDialogBinding;

public final class LanguageDialogInflater extends Lambda implements Function0 {
    public final TranslateFragment fragment;

    public LanguageDialogInflater(TranslateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.select_language_dialog, null, false);
        // `i` always holds the ID being looked up. When a lookup fails, the error message below
        // can name the first missing view.
        int i = R.id.dialog_title;
        TextView view = ViewBindings.findChildViewById(inflate, R.id.dialog_title);
        if (view != null) {
            i = R.id.dismiss_button;
            ImageView view2 = ViewBindings.findChildViewById(inflate, R.id.dismiss_button);
            if (view2 != null) {
                i = R.id.select_language_rv;
                RecyclerView view3 = ViewBindings.findChildViewById(inflate, R.id.select_language_rv);
                if (view3 != null) {
                    // The title is only checked for presence. The binding keeps the root, which is
                    // cast to ConstraintLayout, together with the button and the list.
                    return new LanguageDialogBinding((ConstraintLayout) inflate, view2, view3);
                }
            }
        }
        String name = inflate.getResources().getResourceName(i);
        // For example, if the title exists but dismiss_button does not, `i` still holds
        // dismiss_button's ID, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
