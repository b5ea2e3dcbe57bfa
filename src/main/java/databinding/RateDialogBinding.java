/*
 * Inflates the rate dialog's layout and keeps its root and its two buttons, each looked up by id
 * once when the binding is made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Views of rate_dialog, the home drawer's rate dialog: the rate button and the cancel button.
 */
public final class RateDialogBinding {
    public final LinearLayout root;
    public final Button rateButton;
    public final Button cancelButton;

    private RateDialogBinding(View root) {
        this.root = (LinearLayout) root;
        this.rateButton = root.findViewById(R.id.rate_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    /**
     * The private constructor leaves inflate as the only way in, and the inflated root comes back
     * unattached because the parent is null.
     */
    public static RateDialogBinding inflate(LayoutInflater inflater) {
        return new RateDialogBinding(inflater.inflate(R.layout.rate_dialog, null, false));
    }
}
