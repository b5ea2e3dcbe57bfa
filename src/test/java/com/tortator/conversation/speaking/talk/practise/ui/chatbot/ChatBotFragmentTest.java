/*
 * Drives the chat bot screen opened from home. Featured topic cards, the all-topics list and
 * search each open a dialog for a topic and two names, and the dialog validates the names. A valid
 * confirm generates a conversation through StandInServer and lands on the conversation screen with
 * AppState.selectedConversation filled. Generation finishes off the main thread, so tests use
 * waitFor, which idles the main looper until a label or a shown text appears. The key comes from
 * preferences set before each test or, once those are cleared, from the file named by
 * remoteconfig.file.
 */
package com.tortator.conversation.speaking.talk.practise.ui.chatbot;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.TestSupport;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.SearchSuggestionsAdapter;
import app.topics.ui.AiTopicsAdapter;
import app.util.AppState;
import stub.server.StandInServer;

/**
 * AI conversations from home: the chat bot screen's topics, search and dialog, the all-topics
 * screen, and the generation through the stand-in chat-completion server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBotFragmentTest {
    /**
     * The failure text both failure tests search for among the shown views.
     */
    static final String FAILURE = "Failed to generate conversation, check your internet connection or try again";

    @BeforeClass
    public static void server() {
        // Started once for the class; it serves the chat-completion replies these tests generate
        // from.
        StandInServer.start();
    }

    @Before
    public void fetchedKey() {
        // Cleared so that assertGenerated reads a conversation produced in this test. The stored
        // key lets generation run without fetching one first.
        AppState.selectedConversation = null;
        prefs().edit().putBoolean("isApiKeyFetched", true).putString("openAiApiKey", "Bearer test-key").commit();
    }

    @After
    public void serverWorks() {
        // failing is static, so it is reset after every test to keep a failure test from breaking
        // the next one.
        StandInServer.failing = false;
    }

    static MainActivity openChatBot() {
        MainActivity activity = TestSupport.launchHome();
        click(activity, R.id.ai_conversation_btn);
        assertEquals("fragment_chat_bot", label(activity));
        return activity;
    }

    static Fragment current(MainActivity activity) {
        // The screen on show is the primary navigation fragment of the nav host's child fragment
        // manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Dialog fillDialog(String first, String second) {
        // The topic dialog is the latest one shown. Asserting that it shows catches a tap that
        // opened nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.first_name_input)).setText(first);
        ((EditText) dialog.findViewById(R.id.second_name_input)).setText(second);
        return dialog;
    }

    static void confirm(Dialog dialog) {
        // Confirming only starts the work; callers that expect a new screen wait for it
        // afterwards.
        dialog.findViewById(R.id.confirm_button).performClick();
        idle();
    }

    /**
     * The lines alternate between the two names, the first name opening, every line of the
     * reply kept, and the topic is what they talk about.
     */
    static void assertGenerated(String topic, String first, String second) {
        // Each line must come from one of the two names and differ in speaker from the line
        // before, so with Alice first the speakers go Alice, Bob, Alice and so on. No message may
        // still contain a colon.
        Conversation conversation = AppState.selectedConversation;
        assertEquals(topic, conversation.getTitle());
        assertEquals(first, conversation.getCharacter1_name());
        assertEquals(second, conversation.getCharacter2_name());
        assertTrue(conversation.getConversation_detail().size() >= 2);
        for (int i = 0; i < conversation.getConversation_detail().size(); i++) {
            ConversationDetail line = conversation.getConversation_detail().get(i);
            assertTrue(Arrays.asList(first, second).contains(line.getCharacter()));
            if (i > 0) {
                assertNotEquals(conversation.getConversation_detail().get(i - 1).getCharacter(), line.getCharacter());
            }
            assertTrue(line.getMessage(), !line.getMessage().contains(":"));
        }
        // The opening line mentions the topic and comes from the first name. The last line is
        // fixed text built with the first name, for example "Any time, Alice. See you soon!".
        assertTrue(conversation.getConversation_detail().get(0).getMessage().contains(topic));
        assertEquals(first, conversation.getConversation_detail().get(0).getCharacter());
        ConversationDetail last = conversation.getConversation_detail().get(conversation.getConversation_detail().size() - 1);
        assertEquals("Any time, " + first + ". See you soon!", last.getMessage());
    }

    static boolean shows(View view, String text) {
        // Searches the view tree depth first for a shown TextView whose whole text equals the
        // given one. A hidden match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void featuredTopicAndTwoNamesOpenTheGeneratedConversation() {
        MainActivity activity = openChatBot();
        // The Work card fills the topic field with "Work" before the names are typed.
        click(activity, R.id.work_topic);
        Dialog dialog = fillDialog("Alice", "Bob");
        assertEquals("Work", ((EditText) dialog.findViewById(R.id.topic_input)).getText().toString());
        confirm(dialog);
        // waitFor rather than idle, because the reply is handled on another thread before it posts
        // back.
        waitFor(() -> "fragment_conversation".equals(label(activity)));
        assertGenerated("Work", "Alice", "Bob");
        assertTrue(AppState.isAiConversation);

        // Leaving the unsaved generated conversation offers to save it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The name_input field marks the save dialog rather than the leave dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.name_input));
    }

    @Test
    public void invalidNamesShowTheirRuleAndSendNothing() {
        MainActivity activity = openChatBot();
        ChatBotFragment fragment = (ChatBotFragment) current(activity);
        click(activity, R.id.food_topic);
        // Each case pairs an invalid first name with a valid second one. Confirming must put that
        // rule's text on the first field and keep the same dialog open, so the next round fills
        // that dialog again.
        String[][] cases = {
                {" ", "Name is required"},
                {"Al1ce", "Name can't contain numbers"},
                {"Al-ce", "Name can't contain special characters"},
                {"Al", "Name too short"},
        };
        for (String[] rule : cases) {
            Dialog dialog = fillDialog(rule[0], "Bob");
            confirm(dialog);
            assertEquals(rule[1], String.valueOf(((EditText) dialog.findViewById(R.id.first_name_input)).getError()));
            assertTrue(dialog.isShowing());
        }
        // A digit in the second name is caught the same way, with the error on its own field.
        Dialog dialog = fillDialog("Alice", "B0b");
        confirm(dialog);
        assertEquals("Name can't contain numbers", String.valueOf(((EditText) dialog.findViewById(R.id.second_name_input)).getError()));
        // No conversation was produced and the screen did not change, so none of the invalid
        // confirms sent a request.
        assertNull(fragment.viewModel.aiConversationLiveData.getValue());
        assertEquals("fragment_chat_bot", label(activity));
    }

    @Test
    public void withoutAKeyTheKeyIsFetchedAndThenTheRequestSent() throws Exception {
        // The file holds a key different from the preset one, so the stored value shows the key
        // was fetched during this test.
        File config = File.createTempFile("remote-config", ".json");
        Files.write(config.toPath(), "{\"Apikey\":\"fetched-key\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getAbsolutePath());
        try {
            MainActivity activity = TestSupport.launchHome();
            // Removing both values after launch undoes any key stored at start-up, so the confirm
            // itself has to fetch the key before sending.
            prefs().edit().remove("isApiKeyFetched").remove("openAiApiKey").commit();
            click(activity, R.id.ai_conversation_btn);
            click(activity, R.id.tech_topic);
            confirm(fillDialog("Carol", "Dave"));
            waitFor(() -> "fragment_conversation".equals(label(activity)));
            // The fetched key is stored with the Bearer prefix, and the Tech card generates a
            // conversation titled Technology.
            assertEquals("Bearer fetched-key", prefs().getString("openAiApiKey", null));
            assertTrue(prefs().getBoolean("isApiKeyFetched", false));
            assertGenerated("Technology", "Carol", "Dave");
        } finally {
            // Cleared even when an assertion fails, so later tests start without this file.
            System.clearProperty("remoteconfig.file");
        }
    }

    @Test
    public void aFailedKeyFetchShowsTheFailureAndLeavesLoading() {
        // With no config file, the key fetch that the confirm triggers fails.
        System.clearProperty("remoteconfig.file");
        MainActivity activity = TestSupport.launchHome();
        prefs().edit().remove("isApiKeyFetched").remove("openAiApiKey").commit();
        click(activity, R.id.ai_conversation_btn);
        click(activity, R.id.work_topic);
        confirm(fillDialog("Alice", "Bob"));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, FAILURE));
        // The loading animation is hidden again, and the app stays on the chat bot screen.
        assertEquals(View.GONE, activity.findViewById(R.id.loading_animation).getVisibility());
        assertEquals("fragment_chat_bot", label(activity));
    }

    @Test
    public void aFailingServerShowsTheFailureAndLeavesLoading() {
        // Set before the request is made; the @After step turns it off again.
        StandInServer.failing = true;
        MainActivity activity = openChatBot();
        click(activity, R.id.relationships_topic);
        confirm(fillDialog("Alice", "Bob"));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, FAILURE));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_animation).getVisibility());
        // After the failure, the topics content is visible again as well.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_scroll_view).getVisibility());
        assertEquals("fragment_chat_bot", label(activity));
        // The card tapped is usable again once the dialog has closed.
        assertTrue(activity.findViewById(R.id.relationships_topic).isClickable());
    }

    @Test
    public void searchSuggestsMatchingTopicsAndASubmittedTopicOpensTheDialog() {
        MainActivity activity = openChatBot();
        ChatBotFragment fragment = (ChatBotFragment) current(activity);
        SearchView search = activity.findViewById(R.id.search_bar);
        // Typing without submitting. "TECH" matches both topics containing technology regardless
        // of case, in that order, and the topics layout is hidden while suggestions show.
        search.setQuery("TECH", false);
        idle();
        RecyclerView suggestions = activity.findViewById(R.id.search_suggestions_rv);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(Arrays.asList("Science and technology", "Technology"),
                ((SearchSuggestionsAdapter) suggestions.getAdapter()).suggestions);
        assertEquals(View.GONE, activity.findViewById(R.id.topics_layout).getVisibility());

        // Submitting opens the topic dialog with the query as its topic, brings the topics layout
        // back, and keeps the dialog in the fragment's dialog field.
        search.setQuery("Travel", true);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Travel", ((EditText) dialog.findViewById(R.id.topic_input)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topics_layout).getVisibility());
        assertTrue(fragment.dialog == dialog);
    }

    @Test
    public void allTopicsListsEveryTopicAndGeneratesFromOne() {
        MainActivity activity = openChatBot();
        click(activity, R.id.view_all_topics);
        assertEquals("fragment_all_topics", label(activity));
        RecyclerView list = activity.findViewById(R.id.all_topics_rv);
        AiTopicsAdapter adapter = (AiTopicsAdapter) list.getAdapter();
        // The list has one row per entry in ChatTopics.TOPICS, with Art first.
        assertEquals(ChatTopics.TOPICS.size(), adapter.getItemCount());
        assertEquals("Art", adapter.topics.get(0).getTitle());

        // Tapping a row opens the same name dialog that the cards open.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        confirm(fillDialog("Erin", "Frank"));
        waitFor(() -> "fragment_conversation".equals(label(activity)));
        assertGenerated("Art", "Erin", "Frank");
    }
}
