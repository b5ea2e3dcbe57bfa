/*
 * Exercises page 1 of the collections pager, the AI Conversations list, under Robolectric. The
 * first test saves an AI conversation by pressing back on the conversation screen and naming it in
 * the save dialog. It then finds that conversation listed and reopens it. The second test seeds
 * one non-AI and one AI chat through dao() and checks that deleting asks first. Adapter counts are
 * always checked through settle, which waits for the expected count. Static AppState fields carry
 * the selected conversation, its flags and recordingLive between screens.
 */
package com.tortator.conversation.speaking.talk.practise.ui.savedAi;

import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.chat;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.count;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.dao;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.openTab;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.page;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.row;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.settle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.launchHome;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.nav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import app.util.AppState;

/** The AI Conversations tab: saved AI conversations listed and opened; delete asks first. */
@RunWith(RobolectricTestRunner.class)
public class SavedAiConversationsFragmentTest {

    /**
     * Reaches the list through the tab's binding, so openTab and page must already have created
     * the page.
     */
    private static RecyclerView listOf(SavedAiConversationsFragment tab) {
        return tab.binding.recyclerView;
    }

    @Test
    public void anAiConversationSavedOnLeavingIsListedAndOpens() {
        MainActivity activity = launchHome();
        // The third-from-last argument, 41, is the id checked after the conversation is reopened
        // from the list.
        AppState.selectedConversation = new Conversation("Female", "", "Ann", "Male", "", "Bob",
                Arrays.asList(new ConversationDetail("Ann", 1, "Shall we plan a trip?"),
                        new ConversationDetail("Bob", 2, "Yes, let us go to the sea.")),
                41, "", Collections.emptyList(), "Travel", "Travel");
        nav(activity).navigate(R.id.conversationFragment);
        idle();
        // Both flags are set after navigating and before the back press. That press is then
        // treated as leaving a started, changed conversation and shows the save dialog, which
        // ShadowDialog.getLatestDialog fetches.
        AppState.conversationStarted = true;
        AppState.conversationUpdated = true;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.name_input)).setText("Sea trip");
        // Saving under the name "Sea trip" returns to the home screen.
        save.findViewById(R.id.save_button).performClick();
        idle();
        assertEquals("fragment_home", label(activity));

        SavedAiConversationsFragment tab = (SavedAiConversationsFragment) page(openTab(activity, 1), 1);
        // Waits until the saved conversation appears as the only row; its title must be the
        // entered name.
        settle(() -> listOf(tab).getAdapter().getItemCount() == 1);
        View row = row(listOf(tab), 0);
        assertEquals("Sea trip", ((TextView) row.findViewById(R.id.title_bookmarks_item)).getText().toString());

        // Tapping the row restores selectedConversation with id 41 and first character Ann, and
        // sets isAiConversation.
        row.performClick();
        idle();
        assertEquals("fragment_conversation", label(activity));
        assertEquals(41, AppState.selectedConversation.getId());
        assertEquals("Ann", AppState.selectedConversation.getCharacter1_name());
        assertTrue(AppState.isAiConversation);
    }

    @Test
    public void deleteAsksFirstAndNoKeepsTheConversation() {
        MainActivity activity = launchHome();
        // Chat 7 is stored with the flag false and chat 9 with true. Only the AI chat is listed,
        // so the list settles at one row.
        dao().insertChat(chat(7, "At the Cafe", false));
        dao().insertChat(chat(9, "My job interview", true));
        SavedAiConversationsFragment tab = (SavedAiConversationsFragment) page(openTab(activity, 1), 1);
        settle(() -> listOf(tab).getAdapter().getItemCount() == 1);

        row(listOf(tab), 0).findViewById(R.id.delete_conversation_icon_bookmarks).performClick();
        idle();
        assertTrue(tab.dialog.isShowing());
        // While the delete dialog is open, recordingLive is FALSE. Answering No closes the dialog,
        // sets it back to TRUE and keeps the AI row in the database.
        assertEquals(Boolean.FALSE, AppState.recordingLive.getValue());
        tab.dialog.findViewById(R.id.no_btn_delete_dialog).performClick();
        idle();
        assertFalse(tab.dialog.isShowing());
        assertEquals(Boolean.TRUE, AppState.recordingLive.getValue());
        assertEquals(1, count("is_ai = 1"));

        row(listOf(tab), 0).findViewById(R.id.delete_conversation_icon_bookmarks).performClick();
        idle();
        // Yes deletes the AI chat. The list empties, the non-AI chat stays with is_ai = 0, and the
        // empty-list image shows.
        tab.dialog.findViewById(R.id.yes_btn_delete_dialog).performClick();
        settle(() -> listOf(tab).getAdapter().getItemCount() == 0);
        assertFalse(tab.dialog.isShowing());
        assertEquals(0, count("is_ai = 1"));
        assertEquals(1, count("is_ai = 0"));
        assertEquals(View.VISIBLE, tab.binding.noBookmarksImage.getVisibility());
    }
}
