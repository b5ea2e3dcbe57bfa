/*
 * RecyclerView adapter that shows bookmarked conversations as title rows. Each bind attaches a
 * BookmarkClickListener to the row, which opens the conversation, and an AdapterClickListener to
 * the delete icon, which deletes it. Both report to the BookmarkListener host with the position
 * captured at bind time.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BookmarkListener;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.bookmarks.BookmarksFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksAdapter extends RecyclerView.Adapter {
    public final BookmarkListener host;
    /**
     * Filled from outside by BookmarksLoadCallback, which clears it, refills it and then calls
     * notifyDataSetChanged; any other change needs a matching notify call.
     */
    public final ArrayList<Conversation> conversations;

    public BookmarksAdapter(Context context, BookmarkListener host) {
        this.host = host;
        // The adapter starts empty; the context argument is not stored.
        this.conversations = new ArrayList<>();
    }

    // Creates the view holder for one bookmark row.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmarks_rv, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new BookmarkViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
        // Relies on position being below getItemCount, which RecyclerView guarantees only while
        // the list and its notifications agree.
        String title = conversations.get(position).getTitle();
        bookmarkViewHolder.titleView.setText(title);
        // Fresh listeners are created on every bind, so each one carries the position of its
        // latest bind.
        bookmarkViewHolder.itemView.setOnClickListener(new BookmarkClickListener(this, position,0));
        bookmarkViewHolder.deleteButton.setOnClickListener(new AdapterClickListener(this, position,0));
    }

    @Override
    public final int getItemCount() {
        return conversations.size();
    }

    public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView deleteButton;

        public BookmarkViewHolder(View view) {
            super(view);
            View titleItem = view.findViewById(R.id.title_bookmarks_item);
            Intrinsics.checkNotNullExpressionValue(titleItem, "itemView.findViewById(R.id.title_bookmarks_item)");
            this.titleView = (TextView) titleItem;
            View deleteIcon = view.findViewById(R.id.delete_conversation_icon_bookmarks);
            // Both views must exist in item_bookmarks_rv; a missing id makes the null checks
            // throw.
            Intrinsics.checkNotNullExpressionValue(deleteIcon, "itemView.findViewById(R.\u2026versation_icon_bookmarks)");
            this.deleteButton = (ImageView) deleteIcon;
        }
    }
}
