package callbacks;

import java.io.File;

/**
 * Row actions of SavedRecordingsAdapter: play, share and delete a saved recording.
 */
public interface SavedRecordingClickListener {
    /**
     * position is the row of the file in the adapter.
     */
    void onPlayClick(File file, int position);

    void onShareClick(File file);

    void onRecordingLongClick(File file, int position);
}
