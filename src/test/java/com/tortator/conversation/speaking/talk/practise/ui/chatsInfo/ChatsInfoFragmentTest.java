/*
 * Robolectric tests for the category list screen, opened through openCategories with false for the
 * beginner list and true for the business list. Each test waits with settle until the list has
 * laid out its rows, or until the error view appears, and then checks the page title, the row
 * titles, the nested conversation list or the error layout. StandInServer.failing is a static flag
 * shared by every test in the JVM, so the @After hook clears it.
 */
package com.tortator.conversation.speaking.talk.practise.ui.chatsInfo;

import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openCategories;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.settle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Category;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.chatsinfo.CategoryAdapter;
import stub.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChatsInfoFragmentTest {

    /**
     * Runs after every test so that a failing server set by one test does not leak into whichever
     * test JUnit runs next.
     */
    @After
    public void serverBack() {
        StandInServer.failing = false;
    }

    /**
     * Collects the text of the TextView with the given id from each child the list currently has
     * attached, in child order. Only laid-out rows are counted, so callers settle on the child
     * count first, and every row must contain that id.
     */
    private static List<String> shownTitles(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return titles;
    }

    @Test
    public void premiumUserSeesTheBeginnerCategoriesAndTheirConversations() {
        MainActivity activity = openCategories(false);
        RecyclerView categories = activity.findViewById(R.id.chatsInfoRv);
        // Before layout the list has no children, so asserting right away would see an empty list
        // instead of the two category rows.
        settle(() -> categories.getChildCount() == 2);

        assertEquals("fragment_chats_info", label(activity));
        assertEquals("Beginner Conversations", ((TextView) activity.findViewById(R.id.page_title)).getText().toString());
        assertEquals(List.of("Daily Life", "Travel"), shownTitles(categories, R.id.category_title));
        // Row 0 is Daily Life, and it holds its own horizontal RecyclerView of conversations.
        RecyclerView dailyLife = categories.getChildAt(0).findViewById(R.id.category_conversations_rv);
        assertEquals("At the Cafe", shownTitles(dailyLife, R.id.inner_rv_item_title).get(0));
        // getItemCount counts every item in the adapter, not just attached children, so 5 is the
        // whole Daily Life list even if fewer rows are on screen.
        assertEquals(5, dailyLife.getAdapter().getItemCount());
    }

    @Test
    public void businessShowsTheBusinessCategories() {
        MainActivity activity = openCategories(true);
        RecyclerView categories = activity.findViewById(R.id.chatsInfoRv);
        settle(() -> categories.getChildCount() == 2);

        assertEquals("Business Conversations", ((TextView) activity.findViewById(R.id.page_title)).getText().toString());
        // Reads the adapter's categories field directly, so the data order and the nested
        // conversation titles are checked whether or not those rows are laid out.
        List<Category> shown = ((CategoryAdapter) categories.getAdapter()).categories;
        assertEquals("Office Life", shown.get(0).getTitle());
        assertEquals("Customers", shown.get(1).getTitle());
        assertEquals("Job Interview", shown.get(0).getConversations().get(0).getTitle());
    }

    @Test
    public void aServerErrorShowsTheErrorMessage() {
        // Set before the screen opens so that its first load fails; serverBack clears it
        // afterwards.
        StandInServer.failing = true;
        MainActivity activity = openCategories(false);
        View error = activity.findViewById(R.id.error_text);
        settle(() -> error.getVisibility() == View.VISIBLE);

        // On failure both the content and the loading shimmer are hidden, and the label shows the
        // screen stays on the category list instead of navigating away.
        assertEquals(View.GONE, activity.findViewById(R.id.main_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_loading).getVisibility());
        assertEquals("fragment_chats_info", label(activity));
    }
}
