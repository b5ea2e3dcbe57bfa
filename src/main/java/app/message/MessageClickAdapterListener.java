package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recordings.SavedRecordingsAdapter;

/**
 * Share button of a saved recording row: hands the row's file to the adapter's listener. The
 * recordings adapter is the only one that builds it, so type is not read.
 */
public final class MessageClickAdapterListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;

    public MessageClickAdapterListener(RecyclerView.Adapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SavedRecordingsAdapter recordingsAdapter = (SavedRecordingsAdapter) this.adapter;
        recordingsAdapter.listener.onShareClick(recordingsAdapter.recordings.get(this.position));
    }
}
