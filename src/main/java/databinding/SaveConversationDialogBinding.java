/*
 * Inflates the save-conversation dialog and holds its root, the text field for the conversation's
 * name and its two buttons, each found by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Views of save_conversation_dialog: the name field, discard and save.
 */
public final class SaveConversationDialogBinding {
    public final LinearLayout root;
    public final Button actionButton;
    public final Button saveButton;
    public final EditText nameInput;

    private SaveConversationDialogBinding(View root) {
        this.root = (LinearLayout) root;
        this.actionButton = root.findViewById(R.id.action_button);
        this.saveButton = root.findViewById(R.id.save_button);
        this.nameInput = root.findViewById(R.id.name_input);
    }

    /**
     * Returns the root unattached because the parent is null, so the dialog that shows it sets it
     * as content; a missing id leaves its field null.
     */
    public static SaveConversationDialogBinding inflate(LayoutInflater inflater) {
        return new SaveConversationDialogBinding(inflater.inflate(R.layout.save_conversation_dialog, null, false));
    }
}
