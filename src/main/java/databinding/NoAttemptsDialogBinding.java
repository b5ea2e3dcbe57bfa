/*
 * Inflates the no-attempts dialog and keeps its root, an icon and a premium TextView, found once
 * by id. inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of no_attempts_dialog: shown when a free user has used all 20 attempts.
 */
public final class NoAttemptsDialogBinding {
    public final LinearLayout root;
    public final ImageView dialogIcon;
    public final TextView premiumButton;

    private NoAttemptsDialogBinding(View view) {
        // The root must be a LinearLayout or this cast throws. A missing id leaves its field null.
        root = (LinearLayout) view;
        dialogIcon = view.findViewById(R.id.dialog_icon);
        premiumButton = view.findViewById(R.id.premium_button);
    }

    public static NoAttemptsDialogBinding inflate(LayoutInflater inflater) {
        return new NoAttemptsDialogBinding(inflater.inflate(R.layout.no_attempts_dialog, null, false));
    }
}
