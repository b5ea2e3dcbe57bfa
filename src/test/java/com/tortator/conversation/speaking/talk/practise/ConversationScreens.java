package com.tortator.conversation.speaking.talk.practise;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.AppState;
import stub.server.StandInServer;

/**
 * Steps the conversation screens' tests share on top of TestSupport: reaching the category list and
 * a conversation the way a user does, and letting time pass on the main looper.
 */
public final class ConversationScreens {
    private ConversationScreens() {
    }

    /** A premium user taps Beginner or Business on home; the list loads from the stand-in server. */
    public static MainActivity openCategories(boolean business) {
        StandInServer.start();
        AppState.isSoundEnabled = true;
        // commit writes synchronously, so the flag is stored before the activity reads it.
        prefs().edit().putBoolean("isPremium", true).commit();
        MainActivity activity = TestSupport.launchHome();
        click(activity, business ? R.id.business_conversations : R.id.beginner_conversations);
        return activity;
    }

    /** Opens the first Beginner conversation (At the Cafe) from the category list. */
    public static MainActivity openFirstConversation() {
        MainActivity activity = openCategories(false);
        RecyclerView categories = activity.findViewById(R.id.chatsInfoRv);
        // The categories load asynchronously from the server, so the test waits for the first row.
        settle(() -> categories.getChildCount() > 0);
        // This is the first category row's own list; its first child is the first conversation.
        RecyclerView conversations = categories.getChildAt(0).findViewById(R.id.category_conversations_rv);
        conversations.getChildAt(0).findViewById(R.id.inner_item_card).performClick();
        TestSupport.idle();
        return activity;
    }

    /** A free user reaches a conversation through home's AI conversation: a generated one. */
    public static MainActivity openGeneratedConversation() {
        StandInServer.start();
        AppState.isSoundEnabled = true;
        // Both preferences are stored before launch so home reads them when it starts.
        prefs().edit().putBoolean("isApiKeyFetched", true).putString("openAiApiKey", "Bearer test-key").commit();
        MainActivity activity = TestSupport.launchHome();
        click(activity, R.id.ai_conversation_btn);
        click(activity, R.id.work_topic);
        // work_topic opens the names dialog, and both names are filled in before confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.first_name_input)).setText("Alice");
        ((EditText) dialog.findViewById(R.id.second_name_input)).setText("Bob");
        dialog.findViewById(R.id.confirm_button).performClick();
        // Generating the conversation is asynchronous, so the test waits until navigation reaches
        // the conversation screen.
        settle(() -> "fragment_conversation".equals(label(activity)));
        return activity;
    }

    public static Fragment current(MainActivity activity) {
        // The nav host marks the current destination's fragment as its primary navigation
        // fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the given time pass on the main looper (coroutine delays, click debouncing, layout). */
    public static void pass(long millis) {
        // Moves the looper's clock on by millis and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Like TestSupport.waitFor, but the main looper's clock moves on, so layout passes happen. */
    public static void settle(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time; each round moves the looper clock on by only 20
        // ms.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            pass(20);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // Sleeping gives other threads time to post their results back to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
