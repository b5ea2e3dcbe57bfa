/*
 * Tests for the conversation screen opened by openFirstConversation. The first test checks the
 * title and the six message rows. The second watches the chat table through the DAO's observable
 * list, taps the bookmark button twice, and waits on the latest emission each time to see the chat
 * stored and then removed.
 */
package com.tortator.conversation.speaking.talk.practise.ui.conversation;

import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.current;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import entity.Chat;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    @Test
    public void openingAConversationShowsItsLines() {
        MainActivity activity = openFirstConversation();

        // current returns the fragment now shown, so comparing its class confirms navigation
        // reached ConversationFragment and not a subclass or another screen.
        assertEquals(ConversationFragment.class, current(activity).getClass());
        assertEquals("At the Cafe", ((TextView) activity.findViewById(R.id.conversation_title)).getText().toString());
        RecyclerView lines = activity.findViewById(R.id.conversation_rv);
        // The test waits until all six lines of At the Cafe are attached as rows, because layout
        // finishes only after the looper runs.
        settle(() -> lines.getChildCount() == 6);
        assertEquals("Good morning! What can I get for you?",
                ((TextView) lines.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
        // Row 1 belongs to the second speaker, so its name view shows Anna.
        assertEquals("Anna", ((TextView) lines.getChildAt(1).findViewById(R.id.speaker_name)).getText().toString());
    }

    @Test
    public void theBookmarkButtonStoresTheConversationAndASecondTapRemovesIt() {
        MainActivity activity = openFirstConversation();
        List<List<Chat>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner and appends every emission of the chat table to
        // seen, so the last element is always the table's current contents.
        AppDatabase.Companion.getInstance(activity).getChatDao().observeAllChats().observeForever(seen::add);
        ConversationFragment conversation = (ConversationFragment) current(activity);

        activity.findViewById(R.id.bookmark_button).performClick();
        // The history may start with an empty table, so the test waits until it is non-empty and
        // the latest list holds exactly one chat.
        settle(() -> !seen.isEmpty() && seen.get(seen.size() - 1).size() == 1);
        Chat stored = seen.get(seen.size() - 1).get(0);
        // The stored row keeps the conversation's id 101 and title, and is_ai is false because
        // this conversation was not generated.
        assertEquals(101, stored.id);
        assertEquals("At the Cafe", stored.title);
        assertFalse(stored.is_ai);
        assertTrue(conversation.isBookmarked);

        activity.findViewById(R.id.bookmark_button).performClick();
        // The second tap deletes the row again, so the latest emission becomes an empty list.
        settle(() -> seen.get(seen.size() - 1).isEmpty());
        assertFalse(conversation.isBookmarked);
        // Drains tasks still queued on the main looper before the test ends.
        idle();
    }
}
