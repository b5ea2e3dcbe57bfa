/*
 * Binds bookmark_dialog: inflate creates the view tree with no parent, and the constructor picks
 * out the save button and the name input by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of bookmark_dialog: the name an AI conversation is saved under, and its save button.
 */
public final class BookmarkDialogBinding {
    public final LinearLayout root;
    public final Button button;
    public final EditText nameInput;

    private BookmarkDialogBinding(View view) {
        // The root is cast to LinearLayout, so the layout's top element has to be one.
        root = (LinearLayout) view;
        button = view.findViewById(R.id.save_button);
        nameInput = view.findViewById(R.id.name_input);
    }

    public static BookmarkDialogBinding inflate(LayoutInflater inflater) {
        return new BookmarkDialogBinding(inflater.inflate(R.layout.bookmark_dialog, null, false));
    }
}
