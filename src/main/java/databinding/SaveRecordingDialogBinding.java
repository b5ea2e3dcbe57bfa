/*
 * Takes an inflated dialog view and keeps its root and its two answer views, which are TextViews
 * used as buttons.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Binding of save_recording_dialog: asks whether to keep the recording just made.
 */
public final class SaveRecordingDialogBinding {
    public final LinearLayout root;
    public final TextView noBtn;
    public final TextView yesBtn;

    private SaveRecordingDialogBinding(View view) {
        root = (LinearLayout) view;
        noBtn = view.findViewById(R.id.no_btn);
        yesBtn = view.findViewById(R.id.yes_btn);
    }

    /**
     * Does not inflate; view must be the LinearLayout root, or the cast in the constructor throws.
     */
    public static SaveRecordingDialogBinding bind(View view) {
        return new SaveRecordingDialogBinding(view);
    }
}
