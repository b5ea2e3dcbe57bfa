/*
 * Callback that receives the saved Chat rows and rebuilds the bookmarks screen from them. It
 * clears the fragment's bookmarks, stores the raw list in items, and maps each Chat to a
 * Conversation. With no bookmarks it shows the empty-state image; otherwise it shows the main
 * content with a newly created BookmarksAdapter loaded from those conversations. It reads the
 * fragment's binding and context, so the fragment's view must still exist when it runs.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.ui.bookmarks.BookmarksFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

import u3.FragmentBookmarksBinding;

import entity.Chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BookmarksLoadCallback extends Lambda implements Function1 {
    public final BookmarksFragment fragment;

    public BookmarksLoadCallback(BookmarksFragment bookmarksFragment) {
        // Arity 1, matching the single list argument of invoke.
        super(1);
        this.fragment = bookmarksFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BookmarksFragment bookmarksFragment = this.fragment;
        // Clearing first keeps a repeated delivery from duplicating entries.
        bookmarksFragment.bookmarks.clear();
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        bookmarksFragment.items = list;
        // The raw iterator assumes every element is a Chat; any other element throws
        // ClassCastException at next.
        Iterator<Chat> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Chat next = it.next();
            // The table keeps no conversation image, so the category icon stands in for it.
            bookmarksFragment.bookmarks.add(new Conversation(next.gender1, next.character1image, next.character1, next.gender2, next.character2image, next.character2, next.questions, next.id, next.category_icon, next.quiz, next.sub_title, next.title));
        }
        // An empty result hides the list content and shows the no-bookmarks image, leaving any
        // existing adapter untouched.
        if (bookmarksFragment.bookmarks.isEmpty()) {
            FragmentBookmarksBinding binding = bookmarksFragment.getBinding();
            LinearLayout linearLayout = binding.mainContent;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mainContent");
            ViewUtils.hide(linearLayout);
            ImageView imageView = binding.noBookmarksImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "noBookmarksImage");
            ViewUtils.show(imageView);
        } else {
            FragmentBookmarksBinding binding = bookmarksFragment.getBinding();
            LinearLayout linearLayout = binding.mainContent;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mainContent");
            ViewUtils.show(linearLayout);
            ImageView imageView = binding.noBookmarksImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "noBookmarksImage");
            ViewUtils.hide(imageView);
            Context context = bookmarksFragment.requireContext();
            // Each non-empty delivery builds a new adapter with the fragment as its
            // BookmarkListener host.
            bookmarksFragment.adapter = new BookmarksAdapter(context, bookmarksFragment);
            RecyclerView recyclerView = bookmarksFragment.getBinding().recyclerView;
            bookmarksFragment.requireContext();
            // The layout manager is also replaced on every non-empty delivery.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(bookmarksFragment.adapter);
            BookmarksAdapter bookmarksAdapter = bookmarksFragment.adapter;
            if (bookmarksAdapter != null) {
                ArrayList<Conversation> arrayList = bookmarksAdapter.conversations;
                arrayList.clear();
                // Copies the items, so later changes to the fragment's bookmarks reach the adapter
                // only through another copy.
                arrayList.addAll(bookmarksFragment.bookmarks);
                // Redraws every row, which also rebinds their click listeners with current
                // positions.
                bookmarksAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
