/*
 * Inflates the two-button dialog layout and keeps its root and both buttons. inflate is the only
 * way to build one, because the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Views of conversation_dialog: stay dismisses the dialog, leave navigates up.
 */
public final class ConversationDialogBinding {
    public final LinearLayout root;
    public final Button dismissButton;
    public final Button navigateButton;

    private ConversationDialogBinding(View root) {
        // Throws ClassCastException unless the dialog layout's root is a LinearLayout. A button
        // field is null if its id is absent.
        this.root = (LinearLayout) root;
        this.dismissButton = root.findViewById(R.id.dismiss_button);
        this.navigateButton = root.findViewById(R.id.navigate_button);
    }

    public static ConversationDialogBinding inflate(LayoutInflater inflater) {
        return new ConversationDialogBinding(inflater.inflate(R.layout.conversation_dialog, null, false));
    }
}
