/*
 * Binds attempts_count_dialog by inflating it with no parent and looking up each child by id. The
 * root must be a LinearLayout, or the cast fails with a ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of attempts_count_dialog: how many of the 20 free attempts are left.
 */
public final class AttemptsCountDialogBinding {
    public final LinearLayout root;
    public final TextView continueButton;
    public final TextView premiumButton;
    public final TextView remainingAttempts;
    public final TextView totalAttempts;
    public final TextView attemptsMessage;

    private AttemptsCountDialogBinding(View view) {
        root = (LinearLayout) view;
        // Each lookup searches the inflated tree, so these ids have to exist in
        // attempts_count_dialog.
        continueButton = view.findViewById(R.id.continue_button);
        premiumButton = view.findViewById(R.id.premium_button);
        remainingAttempts = view.findViewById(R.id.remaining_attempts);
        totalAttempts = view.findViewById(R.id.total_attempts);
        attemptsMessage = view.findViewById(R.id.attempts_message);
    }

    public static AttemptsCountDialogBinding inflate(LayoutInflater inflater) {
        // The parent is null and attach is false; the dialog that shows this view supplies its
        // layout params.
        return new AttemptsCountDialogBinding(inflater.inflate(R.layout.attempts_count_dialog, null, false));
    }
}
