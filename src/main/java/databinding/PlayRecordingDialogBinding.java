/*
 * Holds the views of the recording playback dialog. inflate builds the layout and looks up each
 * view by id once, so callers reach the title, the two time labels, the play icon and the seek bar
 * through fields instead of repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * Views of play_recording_dialog.
 */
public final class PlayRecordingDialogBinding {
    public final ConstraintLayout root;
    public final TextView titlePlayRecordingDialog;
    public final TextView totalTimePlayDialog;
    public final TextView currentTimePlayDialog;
    public final ImageView playIconPlayRecordingDialog;
    public final SeekBar seekbarPlayDialog;

    /**
     * Public, so a caller that already holds the views can build the binding without inflating;
     * nothing here checks them for null.
     */
    public PlayRecordingDialogBinding(ConstraintLayout root, TextView titlePlayRecordingDialog, TextView totalTimePlayDialog,
            TextView currentTimePlayDialog, ImageView playIconPlayRecordingDialog, SeekBar seekbarPlayDialog) {
        this.root = root;
        this.titlePlayRecordingDialog = titlePlayRecordingDialog;
        this.totalTimePlayDialog = totalTimePlayDialog;
        this.currentTimePlayDialog = currentTimePlayDialog;
        this.playIconPlayRecordingDialog = playIconPlayRecordingDialog;
        this.seekbarPlayDialog = seekbarPlayDialog;
    }

    public static PlayRecordingDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, and the
        // caller places it, for instance as a dialog's content.
        View root = inflater.inflate(R.layout.play_recording_dialog, null, false);
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and
        // each findViewById gives null for an id missing from the layout, leaving that field null.
        return new PlayRecordingDialogBinding((ConstraintLayout) root, root.findViewById(R.id.title_play_recording_dialog),
                root.findViewById(R.id.total_time_play_dialog), root.findViewById(R.id.current_time_play_dialog),
                root.findViewById(R.id.play_icon_play_recording_dialog), root.findViewById(R.id.seekbar_play_dialog));
    }
}
