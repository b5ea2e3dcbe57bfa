package app.recordings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Share button of a saved recording row: hands the row's file to the adapter's listener. The
 * recordings adapter is the only one that builds it, so type is not read.
 */
public final class ShareRecordingClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ShareRecordingClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedRecordingsAdapter recordingsAdapter = (SavedRecordingsAdapter) this.adapter;
        // position is captured when the row is built. It must still index recordings at click
        // time, or get throws.
        recordingsAdapter.listener.onShareClick(recordingsAdapter.recordings.get(this.position));
    }
}
