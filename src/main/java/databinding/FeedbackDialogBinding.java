/*
 * Inflates the feedback dialog layout and keeps its LinearLayout root and its two buttons, each
 * found once by id through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Views of feedback_dialog: the rate button and the exit button.
 */
public final class FeedbackDialogBinding {
    public final LinearLayout root;
    public final Button actionButton;
    public final Button dismissButton;

    private FeedbackDialogBinding(View root) {
        // The cast throws ClassCastException if the root is not a LinearLayout. A missing id
        // leaves that button's field null.
        this.root = (LinearLayout) root;
        this.actionButton = root.findViewById(R.id.action_button);
        this.dismissButton = root.findViewById(R.id.dismiss_button);
    }

    public static FeedbackDialogBinding inflate(LayoutInflater inflater) {
        return new FeedbackDialogBinding(inflater.inflate(R.layout.feedback_dialog, null, false));
    }
}
