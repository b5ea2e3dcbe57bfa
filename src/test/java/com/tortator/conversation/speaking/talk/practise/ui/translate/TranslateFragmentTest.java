/*
 * Generates an AI conversation about Work between Alice and Bob, served by StandInServer, and
 * checks its translate tab. The server is started once for the class. Before each test the
 * preferences mark the API key as fetched and hold its value. openTranslateTab goes from the home
 * screen through the topic and name dialog to the conversation, then taps the translate tab. For a
 * premium user the first line starts untranslated, the language dialog lists 30 languages with
 * French at position 12, and tapping the line replaces its text. A free user lands on the premium
 * screen instead.
 */
package com.tortator.conversation.speaking.talk.practise.ui.translate;

import static com.tortator.conversation.speaking.talk.practise.TestSupport.click;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.label;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.prefs;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppState;
import stub.server.StandInServer;

/**
 * The translate tab of a generated conversation: premium users pick a language and tap a line to
 * have it translated by the stand-in translation server; free users are sent to premium.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateFragmentTest {

    /**
     * Runs once, before any test in the class, so every test shares the one server.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    public void fetchedKey() {
        // Both values are committed synchronously before the activity launches, so they are in
        // place when the app reads them.
        prefs().edit().putBoolean("isApiKeyFetched", true).putString("openAiApiKey", "Bearer test-key").commit();
    }

    /** Generates a conversation about Work between Alice and Bob and opens its translate tab. */
    static MainActivity openTranslateTab() {
        MainActivity activity = TestSupport.launchHome();
        click(activity, R.id.ai_conversation_btn);
        click(activity, R.id.work_topic);
        // The topic tap opens the name dialog, the most recent dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.first_name_input)).setText("Alice");
        ((EditText) dialog.findViewById(R.id.second_name_input)).setText("Bob");
        dialog.findViewById(R.id.confirm_button).performClick();
        // Generation finishes off the main thread, so waitFor polls until the conversation screen
        // is current.
        waitFor(() -> "fragment_conversation".equals(label(activity)));
        click(activity, R.id.translate_tab);
        return activity;
    }

    @Test
    public void premiumUserPicksALanguageAndATappedLineIsTranslated() {
        prefs().edit().putBoolean("isPremium", true).commit();
        MainActivity activity = openTranslateTab();
        RecyclerView lines = activity.findViewById(R.id.conversation_rv);
        String original = AppState.selectedConversation.getConversation_detail().get(0).getMessage();
        assertEquals(original, ((TextView) lines.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_translation_tv)).getText().toString());

        click(activity, R.id.select_language_card);
        Dialog languages = ShadowDialog.getLatestDialog();
        RecyclerView list = languages.findViewById(R.id.select_language_rv);
        assertEquals(30, list.getAdapter().getItemCount());
        // RecyclerView gives no holder for a position that is not laid out, so the list is
        // scrolled to position 12 and idled first.
        list.scrollToPosition(12);
        idle();
        RecyclerView.ViewHolder french = list.findViewHolderForAdapterPosition(12);
        assertEquals("French", ((TextView) french.itemView.findViewById(R.id.item_language_title)).getText().toString());
        // Choosing French closes the dialog and shows the name on the language card.
        french.itemView.performClick();
        idle();
        assertTrue(!languages.isShowing());
        assertEquals("French", ((TextView) activity.findViewById(R.id.spinner_language_name)).getText().toString());

        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> {
            TextView text = lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_translation_tv);
            return !original.equals(text.getText().toString());
        });
        String translated = ((TextView) lines.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_translation_tv)).getText().toString();
        // "Hi Bob, ... talk about Work?" in the stand-in's French: known words change, names stay.
        assertTrue(translated, translated.startsWith("Salut Bob,"));
        assertTrue(translated, translated.contains("parler sur Travail"));
    }

    @Test
    public void freeUserIsSentToPremium() {
        prefs().edit().putBoolean("isPremium", false).commit();
        MainActivity activity = openTranslateTab();
        // For a free user, tapping the translate tab inside openTranslateTab has already led to
        // the premium screen.
        assertEquals("fragment_premium", label(activity));
    }
}
