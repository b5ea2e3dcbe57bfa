package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.bookmarks.BookmarksFragment;

import lang.Unit;

import functions.ApiKeyReceiver;

import internal.Intrinsics;
import internal.Lambda;

import app.util.ViewUtils;

import app.bindings.BookmarksBinding;

import app.storage.Chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the loaded chat list and rebuilds the bookmarks screen from it.
 */
public final class BookmarksLoadCallback extends Lambda implements ApiKeyReceiver {
    public final BookmarksFragment fragment;

    public BookmarksLoadCallback(BookmarksFragment bookmarksFragment) {
        super(1);
        this.fragment = bookmarksFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BookmarksFragment bookmarksFragment = this.fragment;
        // Cleared first so repeated loads don't append duplicates.
        bookmarksFragment.bookmarks.clear();
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The raw list is kept alongside the converted conversations.
        bookmarksFragment.items = list;
        Iterator<Chat> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Chat next = it.next();
            // duration is stored as text, so 5 becomes "5".
            bookmarksFragment.bookmarks.add(new Conversation(next.title, next.subtitle, next.category, next.level, next.image, next.description, next.details, next.id, next.type, next.quizzes, (String) String.valueOf(next.duration), next.language));
        }
        // An empty list hides the content and shows the placeholder image, leaving any existing
        // adapter untouched.
        if (bookmarksFragment.bookmarks.isEmpty()) {
            BookmarksBinding binding = bookmarksFragment.getBinding();
            LinearLayout linearLayout = binding.mainContent;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mainContent");
            ViewUtils.hide(linearLayout);
            ImageView imageView = binding.noBookmarksImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "noBookmarksImage");
            ViewUtils.show(imageView);
        } else {
            BookmarksBinding binding = bookmarksFragment.getBinding();
            LinearLayout linearLayout = binding.mainContent;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mainContent");
            ViewUtils.show(linearLayout);
            ImageView imageView = binding.noBookmarksImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "noBookmarksImage");
            ViewUtils.hide(imageView);
            Context context = bookmarksFragment.d0();
            // A new adapter is built on every non-empty load and replaces the previous one on the
            // RecyclerView.
            bookmarksFragment.adapter = new BookmarksAdapter(context, bookmarksFragment);
            RecyclerView recyclerView = bookmarksFragment.getBinding().recyclerView;
            bookmarksFragment.d0();
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            recyclerView.setAdapter(bookmarksFragment.adapter);
            BookmarksAdapter bookmarksAdapter = bookmarksFragment.adapter;
            // Always non-null here, since it was assigned just above.
            if (bookmarksAdapter != null) {
                ArrayList<Conversation> arrayList = bookmarksAdapter.conversations;
                // Copied into the adapter's own list, so later changes to the fragment's list
                // don't alter displayed rows until the next load.
                arrayList.clear();
                arrayList.addAll(bookmarksFragment.bookmarks);
                bookmarksAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
