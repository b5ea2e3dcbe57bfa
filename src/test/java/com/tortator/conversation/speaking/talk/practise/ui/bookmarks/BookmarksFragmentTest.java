/*
 * Checks that the Bookmarks tab lists only the non-AI chats (is_ai = 0) from the database. It also
 * checks that opening a row returns to the conversation screen with that conversation selected.
 * Deleting rows removes them from both the database and the list, until an empty picture replaces
 * the content. Database work and list updates finish off the main thread, so each step waits on a
 * settle condition instead of a single idle.
 */
package com.tortator.conversation.speaking.talk.practise.ui.bookmarks;

import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.chat;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.count;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.dao;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.openTab;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.page;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.row;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.settle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.launchHome;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.nav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppState;

/** The Bookmarks tab: the user's saved conversations, opening one, deleting one, the empty picture. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksFragmentTest {

    /**
     * Reads the title shown in one bookmark row.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title_bookmarks_item)).getText().toString();
    }

    @Test
    public void aConversationBookmarkedIsListedAndOpensAgain() {
        MainActivity activity = openFirstConversation();
        // Tapping bookmark stores the conversation as a non-AI chat; the wait ends once one such
        // row exists.
        activity.findViewById(R.id.bookmark_button).performClick();
        settle(() -> count("is_ai = 0") == 1);
        // Returns to home, keeping home itself on the back stack.
        nav(activity).popBackStack(R.id.homeFragment, false);
        idle();

        BookmarksFragment bookmarks = (BookmarksFragment) page(openTab(activity, 0), 0);
        RecyclerView list = bookmarks.getBinding().recyclerView;
        // The adapter is attached and filled asynchronously, so the condition covers both a
        // missing adapter and a list that is not filled yet.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("At the Cafe", title(row));

        row.performClick();
        idle();
        assertEquals("fragment_conversation", label(activity));
        assertEquals("At the Cafe", ((TextView) activity.findViewById(R.id.conversation_title)).getText().toString());
        // The row restores the same conversation, id 101, and marks it as not an AI conversation.
        assertEquals(101, AppState.selectedConversation.getId());
        assertFalse(AppState.isAiConversation);
    }

    @Test
    public void deletingBookmarksLeavesOnlyTheOthersThenTheEmptyPicture() {
        MainActivity activity = launchHome();
        // Two bookmarks and one AI chat are inserted, yet the list waits for 2 rows, so AI chats
        // are left out of it.
        dao().insertChat(chat(7, "At the Cafe", false));
        dao().insertChat(chat(8, "At the Station", false));
        dao().insertChat(chat(9, "Saved AI talk", true));
        BookmarksFragment bookmarks = (BookmarksFragment) page(openTab(activity, 0), 0);
        RecyclerView list = bookmarks.getBinding().recyclerView;
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Deleting row 0 leaves "At the Cafe", so the station chat was the one listed first.
        row(list, 0).findViewById(R.id.delete_conversation_icon_bookmarks).performClick();
        settle(() -> count("is_ai = 0") == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("At the Cafe", title(row(list, 0)));

        row(list, 0).findViewById(R.id.delete_conversation_icon_bookmarks).performClick();
        settle(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, count("is_ai = 0"));
        assertEquals(1, count("is_ai = 1"));
        // With no bookmarks left, the picture shows and the content is gone, while the AI chat is
        // still stored.
        assertEquals(View.VISIBLE, bookmarks.getBinding().noBookmarksImage.getVisibility());
        assertEquals(View.GONE, bookmarks.getBinding().mainContent.getVisibility());
    }
}
