/*
 * Handles clicks for bookmark rows and saved recordings. Type 0 opens the bookmarked conversation
 * through the bookmarks adapter's host. Every other type treats the adapter as a
 * SavedRecordingsAdapter and hands the recording at the captured position to its long-click
 * handler.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recordings.SavedRecordingsAdapter;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public BookmarkClickListener(RecyclerView.Adapter adapter, int position,int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a BookmarksAdapter and all other values need a SavedRecordingsAdapter, or
        // the cast throws ClassCastException.
        switch (type) {
            case 0:
            {
                BookmarksAdapter bookmarksAdapter = (BookmarksAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(bookmarksAdapter, "this$0");
                Conversation conversation = bookmarksAdapter.conversations.get(position);
                Intrinsics.checkNotNullExpressionValue(conversation, "bookmarks[position]");
                // Same lookup as AdapterClickListener type 0, but it opens the conversation
                // instead of deleting it; BookmarksAdapter binds this listener to the whole row.
                bookmarksAdapter.host.openConversation(conversation, position);
                return;
            }
            default:
            {
                SavedRecordingsAdapter recordingsAdapter = (SavedRecordingsAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(recordingsAdapter, "this$0");
                File recording = recordingsAdapter.recordings.get(position);
                Intrinsics.checkNotNullExpressionValue(recording, "recordings[position]");
                // Any non-zero type lands here: the delete icon, which opens the delete dialog.
                recordingsAdapter.listener.onRecordingLongClick(recording, position);
                return;
            }
        }
    }
}
