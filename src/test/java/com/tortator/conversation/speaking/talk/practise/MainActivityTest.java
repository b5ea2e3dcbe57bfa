/*
 * Drives MainActivity in Robolectric through its entry screens and through what the back key does
 * on the start, home and conversation screens, checking navigation labels, preferences, dialogs
 * and AppState. Each test launches a fresh activity through TestSupport and steps it with clicks
 * or the back key. The main looper is idled after each step, so posted work and navigation finish
 * before the asserts. The conversation tests set AppState.selectedConversation before navigating.
 * Whether back offers the save dialog or the leave dialog depends on the started and updated
 * flags, which the reset step clears before every test.
 */
package com.tortator.conversation.speaking.talk.practise;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.nav;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.Conversation;
import com.tortator.conversation.speaking.talk.practise.model.chatsInfo.ConversationDetail;
import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragmentTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppState;
import entity.Chat;

/**
 * The host activity: the way in through onboarding and start, and what the back key does on each
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * AppState is static, so values from an earlier test would carry into the next launch.
     * Clearing these three means back on a conversation shows the leave dialog unless a test sets
     * the flags itself.
     */
    @Before
    public void reset() {
        AppState.conversationStarted = false;
        AppState.conversationUpdated = false;
        AppState.selectedConversation = null;
    }

    private static void back(MainActivity activity) {
        // Calls the activity's key handler directly with a down event instead of dispatching
        // through the window, then idles so that the dialog or navigation it posts is in place
        // before the caller asserts.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void firstStartGoesThroughOnboardingToStartAndRemembersIt() {
        // Preferences start empty in a fresh test, so the first screen is the first onboarding
        // page.
        MainActivity activity = TestSupport.launch();
        assertEquals("fragment_onboarding1", label(activity));
        click(activity, R.id.next_button);
        assertEquals("fragment_onboarding2", label(activity));
        click(activity, R.id.next_button);
        assertEquals("fragment_onboarding3", label(activity));
        click(activity, R.id.next_button);
        assertEquals("fragment_start", label(activity));
        // Reaching the start screen stores isOnboardingDone, which makes a later launch skip
        // onboarding.
        assertTrue(prefs().getBoolean("isOnboardingDone", false));

        click(activity, R.id.start_button);
        assertEquals("fragment_home", label(activity));
        assertTrue(AppState.isStarted);
    }

    @Test
    public void backOnStartFinishes() {
        // Written before launch so the activity opens on the start screen instead of onboarding.
        prefs().edit().putBoolean("isOnboardingDone", true).commit();
        MainActivity activity = TestSupport.launch();
        assertEquals("fragment_start", label(activity));
        back(activity);
        // On the start screen, back finishes the activity rather than navigating anywhere.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeClosesTheDrawerFirst() {
        MainActivity activity = TestSupport.launchHome();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(activity, R.id.drawerBtn);
        HomeFragmentTest.settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        back(activity);
        HomeFragmentTest.settle(drawer);
        assertTrue(!drawer.isDrawerOpen(Gravity.START));
        // No dialog was shown: with the drawer open, back only closes it and never reaches the
        // rating or exit dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnHomeAsksForARatingUntilFeedbackIsGiven() {
        // launchHome sets isOnboardingDone but not isFeedbackGiven, so back on home shows the
        // rating dialog.
        MainActivity activity = TestSupport.launchHome();
        back(activity);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.action_button).performClick();
        idle();

        assertTrue(prefs().getBoolean("isFeedbackGiven", false));
        // The action button records the feedback, starts a view intent whose data ends with "id="
        // and the package name, and dismisses the dialog.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
        assertTrue(!rate.isShowing());
    }

    @Test
    public void backOnHomeAfterFeedbackOffersExit() {
        prefs().edit().putBoolean("isFeedbackGiven", true).commit();
        MainActivity activity = TestSupport.launchHome();
        back(activity);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit.findViewById(R.id.yes_btn));
        // While the exit dialog shows, progressVisibleLive is false; pressing No dismisses the
        // dialog and sets it back to true.
        assertEquals(Boolean.FALSE, AppState.progressVisibleLive.getValue());

        exit.findViewById(R.id.no_btn).performClick();
        idle();
        assertTrue(!exit.isShowing());
        assertEquals(Boolean.TRUE, AppState.progressVisibleLive.getValue());

        // A second back shows the exit dialog again, and this time Yes finishes the activity.
        back(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    private static Conversation conversation(int id) {
        List<ConversationDetail> lines = Arrays.asList(
                new ConversationDetail("Ann", 1, "Shall we plan a trip?"),
                new ConversationDetail("Bob", 2, "Yes, let us go to the sea."));
        // Two alternating lines between Ann and Bob; only the id changes between calls, so two
        // saved conversations can be told apart.
        return new Conversation("Female", "", "Ann", "Male", "", "Bob", lines, id, "", Collections.emptyList(), "AI", "Travel");
    }

    private static MainActivity openConversation(int id) {
        MainActivity activity = TestSupport.launchHome();
        // Set before navigating so the conversation screen opens on this conversation.
        AppState.selectedConversation = conversation(id);
        nav(activity).navigate(R.id.conversationFragment);
        idle();
        assertEquals("fragment_conversation", label(activity));
        return activity;
    }

    @Test
    public void leaveDialogNavigatesUp() {
        MainActivity activity = openConversation(7);
        // With conversationStarted false, back shows the leave dialog. buttonEnabledLive is false
        // while it shows and becomes true again once the dialog has navigated up to home.
        back(activity);
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals(Boolean.FALSE, AppState.buttonEnabledLive.getValue());
        leave.findViewById(R.id.navigate_button).performClick();
        idle();
        assertEquals("fragment_home", label(activity));
        assertEquals(Boolean.TRUE, AppState.buttonEnabledLive.getValue());
    }

    /**
     * Presses back on a conversation whose flags call for saving, types the name and presses Save.
     * Callers read the outcome from the database afterwards.
     */
    private static void saveAs(MainActivity activity, String name) {
        back(activity);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.name_input)).setText(name);
        save.findViewById(R.id.save_button).performClick();
        idle();
    }

    @Test
    public void saveDialogStoresTheAiConversationUnderANewName() {
        MainActivity activity = openConversation(41);
        // With both flags true, back offers the save dialog instead of the leave dialog.
        AppState.conversationStarted = true;
        AppState.conversationUpdated = true;

        back(activity);
        Dialog save = ShadowDialog.getLatestDialog();
        EditText name = save.findViewById(R.id.name_input);
        // A two-letter name padded with spaces is refused: the input gets an error and the dialog
        // stays open.
        name.setText(" ab ");
        save.findViewById(R.id.save_button).performClick();
        assertNotNull(name.getError());
        assertTrue(save.isShowing());

        name.setText("Sea trip");
        save.findViewById(R.id.save_button).performClick();
        idle();
        // The accepted name is stored as exactly one AI chat, and the activity returns home.
        List<Chat> saved = activity.conversationDao.loadAiChats();
        assertEquals(1, saved.size());
        assertEquals("Sea trip", saved.get(0).title);
        assertTrue(saved.get(0).is_ai);
        assertEquals("fragment_home", label(activity));

        // The same name is refused for another conversation.
        AppState.selectedConversation = conversation(42);
        // Conversation 42 goes through the same save dialog. The stored count staying at 1 shows
        // that the repeated title was not saved.
        nav(activity).navigate(R.id.conversationFragment);
        idle();
        saveAs(activity, "Sea trip");
        assertEquals(1, activity.conversationDao.loadAiChats().size());
    }
}
