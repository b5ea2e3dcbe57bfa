/*
 * Lists saved recording files in a RecyclerView, each row showing the file name, a duration
 * string, and play, share and delete buttons. Rows read two lists held by the adapter, recordings
 * and durations, matched by index. Both start empty and are only replaced together through
 * updateRecordings. Each bind creates new click listeners that carry the adapter, the row position
 * and a code picking the action.
 */
package app.recordings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.R;

import java.io.File;
import java.util.ArrayList;

import callbacks.SavedRecordingClickListener;
import app.ui.adapter.AdapterClickListener;
import app.ui.adapter.BookmarkClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SavedRecordingsAdapter extends RecyclerView.Adapter {
    public final SavedRecordingClickListener listener;
    /**
     * recordings and durations are index-aligned: row i shows durations.get(i) next to
     * recordings.get(i), and the item count comes from recordings alone, so a shorter durations
     * list makes binding throw IndexOutOfBoundsException.
     */
    public final ArrayList<File> recordings;
    public final ArrayList<String> durations;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_recordings_rv, parent, false);
        Intrinsics.checkNotNullExpressionValue(layout, "itemView");
        // ViewHolder is an inner class tied to this adapter instance, hence this.new.
        return this.new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedRecordingsAdapter.ViewHolder holder = (SavedRecordingsAdapter.ViewHolder) viewHolder;
        // Only the file's name is shown, not its path.
        String name = (String) this.recordings.get(position).getName();
        holder.titleView.setText(name);
        String duration = this.durations.get(position);
        holder.durationView.setText(duration);
        // The listeners capture position when the row is bound; the full change notification in
        // updateRecordings rebinds the rows and renews these positions.
        holder.playButton.setOnClickListener(new AdapterClickListener(this, position, 4));
        holder.shareButton.setOnClickListener(new ShareRecordingClickListener(this, position, 1));
        holder.deleteButton.setOnClickListener(new BookmarkClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return this.recordings.size();
    }

    /**
     * Copies the contents of the given lists into the adapter's own lists instead of keeping
     * references. The lists are cleared first, so passing the adapter's own lists here would leave
     * both empty.
     */
    public final void updateRecordings(ArrayList<File> newRecordings, ArrayList<String> newDurations) {
        Intrinsics.checkNotNullParameter(newRecordings, "newRecordings");
        Intrinsics.checkNotNullParameter(newDurations, "newDurations");
        this.recordings.clear();
        this.durations.clear();
        this.durations.addAll(newDurations);
        this.recordings.addAll(newRecordings);
        this.notifyDataSetChanged();
    }

    /**
     * Both lists start empty, so the item count stays 0 until updateRecordings is called.
     */
    public SavedRecordingsAdapter(Context context, SavedRecordingClickListener onSavedRecordingClick) {
        super();
        Intrinsics.checkNotNullParameter(onSavedRecordingClick, "onSavedRecordingClick");
        this.listener = onSavedRecordingClick;
        this.recordings = new ArrayList<>();
        this.durations = new ArrayList<>();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView playButton;
        public final ImageView shareButton;
        public final ImageView deleteButton;
        public final TextView durationView;

        /**
         * Looks up the five row views once per holder; each check throws if the item layout lacks
         * that ID, and each cast expects a TextView or an ImageView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            View child = itemView.findViewById(R.id.title_saved_recording_item);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.\u2026tle_saved_recording_item)");
            this.titleView = (TextView) child;
            child = itemView.findViewById(R.id.play_icon_saved_recording_item);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.\u2026con_saved_recording_item)");
            this.playButton = (ImageView) child;
            child = itemView.findViewById(R.id.share_btn_saved_recording_item);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.\u2026btn_saved_recording_item)");
            this.shareButton = (ImageView) child;
            child = itemView.findViewById(R.id.delete_btn_saved_recording_item);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.\u2026btn_saved_recording_item)");
            this.deleteButton = (ImageView) child;
            child = itemView.findViewById(R.id.timer_value);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.timer_value)");
            this.durationView = (TextView) child;
        }
    }
}
