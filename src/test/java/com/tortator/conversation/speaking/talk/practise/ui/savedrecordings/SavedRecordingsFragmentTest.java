/*
 * Tests page 2 of the collections pager, which lists the files of the app's private "Saved
 * Conversation Recordings" directory newest first. Each file's duration is read through
 * MediaPlayer. The recording helper creates the files and registers each one's media info with
 * ShadowMediaPlayer, so the page's player can prepare them. A registered exception shows how a
 * file that fails to prepare is listed. The tests cover arriving from the record screen, playing
 * with pause, resume and release on leaving, an unpreparable file, deletion behind a confirmation,
 * and sharing through a FileProvider.
 */
package com.tortator.conversation.speaking.talk.practise.ui.savedrecordings;

import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.openTab;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.page;
import static com.tortator.conversation.speaking.talk.practise.CollectionsScreens.row;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.current;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.pass;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.context;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.launchHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;
import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.util.AppState;

/** The Recordings tab: the saved-recordings folder newest first; play, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class SavedRecordingsFragmentTest {

    /** A file of the folder the record screen saves to, known to the media player shadow. */
    private static File recording(String name, long modified, int durationMs) throws IOException {
        // Context.getDir creates the directory if it does not exist, so the helper works on a
        // fresh install.
        File file = new File(context().getDir("Saved Conversation Recordings", Context.MODE_PRIVATE), name);
        // The content is never decoded, because the shadow player serves the registered info
        // instead; three bytes only make the file non-empty.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        // The modification time sets the list order: 2_000_000 lists above 1_000_000 in the tests
        // below.
        file.setLastModified(modified);
        // MediaInfo takes the duration in milliseconds and a preparation delay, here 0, so
        // preparing finishes at once with durationMs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens pager page 2 and returns the fragment created for that page.
     */
    private static SavedRecordingsFragment recordingsTab(MainActivity activity) {
        return (SavedRecordingsFragment) page(openTab(activity, 2), 2);
    }

    @Test
    public void theRecordScreenOpensRecordingsWithTheNewRecordingFirst() throws IOException {
        // An older recording of 65 s already exists when the record screen saves a new one.
        recording("Conversation_0.mp3", 1_000_000L, 65_000);
        File dir = context().getDir("Saved Conversation Recordings", Context.MODE_PRIVATE);
        // Media info is registered before the file exists, for the name the save is expected to
        // produce, at 125_400 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(dir, "Conversation_1.mp3").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(125_400, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = openFirstConversation();
        activity.findViewById(R.id.recording_tab).performClick();
        idle();
        RecordingFragment recording = ((ConversationFragment) current(activity)).recordingFragment;
        shadowOf(recording.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        pass(2000);
        activity.findViewById(R.id.record_button).performClick();
        recording.partnerDialog.findViewById(R.id.character1_card).performClick();
        pass(2000);
        activity.findViewById(R.id.record_button).performClick();
        // Written after recording starts; saving copies this cache file into the recordings
        // directory.
        Files.write(new File(activity.getCacheDir(), "conversationRecording.3gp").toPath(), new byte[] {4, 5});
        pass(2000);
        activity.findViewById(R.id.record_button).performClick();
        recording.saveDialog.findViewById(R.id.yes_btn).performClick();
        idle();

        CollectionsFragment collections = (CollectionsFragment) current(activity);
        // After saving, the collections screen opens directly on the Recordings page.
        assertEquals(2, collections.getBinding().viewPager.getCurrentItem());
        // The short pass lets the page load its list before it is read.
        pass(100);
        RecyclerView list = ((SavedRecordingsFragment) collections.pagerAdapter.fragments.get(2)).getBinding().savedRecordingsRv;
        assertEquals(2, list.getAdapter().getItemCount());
        // The new file lists first. 125_400 ms shows as "02:05": 125 s is 2 min 5 s, and the
        // leftover 400 ms is dropped. 65_000 ms shows as "01:05".
        assertEquals("Conversation_1.mp3", text(row(list, 0), R.id.title_saved_recording_item));
        assertEquals("02:05", text(row(list, 0), R.id.timer_value));
        assertEquals("Conversation_0.mp3", text(row(list, 1), R.id.title_saved_recording_item));
        assertEquals("01:05", text(row(list, 1), R.id.timer_value));
    }

    @Test
    public void playOpensTheDialogThatPausesAndResumes() throws IOException {
        recording("Conversation_1.mp3", 1_000_000L, 65_000);
        MainActivity activity = launchHome();
        SavedRecordingsFragment tab = recordingsTab(activity);
        // Tapping play opens the play dialog with the file's title and total time, and starts the
        // player.
        row(tab.getBinding().savedRecordingsRv, 0).findViewById(R.id.play_icon_saved_recording_item).performClick();
        idle();

        assertTrue(tab.getPlayDialog().isShowing());
        assertEquals("Conversation_1.mp3", tab.getPlayDialogBinding().titlePlayRecordingDialog.getText().toString());
        assertEquals("01:05", tab.getPlayDialogBinding().totalTimePlayDialog.getText().toString());
        // The seek bar's maximum is the duration in milliseconds, 65_000 for a 65 s file.
        assertEquals(65_000, tab.getPlayDialogBinding().seekbarPlayDialog.getMax());
        assertTrue(tab.mediaPlayer.isPlaying());
        // recordingLive stays FALSE while the dialog plays and returns to TRUE once it is
        // dismissed.
        assertEquals(Boolean.FALSE, AppState.recordingLive.getValue());
        pass(1000);
        // After a second of playback the seek bar's progress has moved past zero.
        assertTrue(tab.getPlayDialogBinding().seekbarPlayDialog.getProgress() > 0);

        View playPause = tab.getPlayDialogBinding().playIconPlayRecordingDialog;
        // The dialog's play icon toggles the player: the first tap pauses it and the second
        // resumes it.
        playPause.performClick();
        assertFalse(tab.mediaPlayer.isPlaying());
        playPause.performClick();
        assertTrue(tab.mediaPlayer.isPlaying());

        // Dismissing the dialog stops playback.
        tab.getPlayDialog().dismiss();
        idle();
        assertFalse(tab.mediaPlayer.isPlaying());
        assertEquals(Boolean.TRUE, AppState.recordingLive.getValue());

        // Leaving the collections releases the player.
        MediaPlayer player = tab.mediaPlayer;
        ((CollectionsFragment) current(activity)).getBinding().backButton.performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aRecordingThatCannotBePreparedIsListedWithoutADuration() throws IOException {
        recording("Conversation_1.mp3", 1_000_000L, 65_000);
        // The newer file is registered and then given an IOException for its source, so preparing
        // it throws. It is still listed, first and with "00:00", while the older file shows
        // "01:05".
        File broken = recording("Conversation_2.mp3", 2_000_000L, 0);
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getAbsolutePath()), new IOException("corrupt"));
        RecyclerView list = recordingsTab(launchHome()).getBinding().savedRecordingsRv;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Conversation_2.mp3", text(row(list, 0), R.id.title_saved_recording_item));
        assertEquals("00:00", text(row(list, 0), R.id.timer_value));
        assertEquals("01:05", text(row(list, 1), R.id.timer_value));
    }

    @Test
    public void deleteAsksThenRemovesTheFile() throws IOException {
        File older = recording("Conversation_1.mp3", 1_000_000L, 65_000);
        File newer = recording("Conversation_2.mp3", 2_000_000L, 125_400);
        SavedRecordingsFragment tab = recordingsTab(launchHome());
        RecyclerView list = tab.getBinding().savedRecordingsRv;

        // Row 0 is the newer file, because its modification time is larger. No leaves it on disk;
        // Yes removes it from disk and from the list.
        row(list, 0).findViewById(R.id.delete_btn_saved_recording_item).performClick();
        idle();
        assertTrue(tab.deleteDialog.isShowing());
        tab.deleteDialog.findViewById(R.id.no_btn_delete_dialog).performClick();
        idle();
        assertFalse(tab.deleteDialog.isShowing());
        assertTrue(newer.exists());

        row(list, 0).findViewById(R.id.delete_btn_saved_recording_item).performClick();
        idle();
        tab.deleteDialog.findViewById(R.id.yes_btn_delete_dialog).performClick();
        idle();
        assertFalse(tab.deleteDialog.isShowing());
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Conversation_1.mp3", text(row(list, 0), R.id.title_saved_recording_item));
        assertEquals("01:05", text(row(list, 0), R.id.timer_value));

        // Deleting the last file shows noRecordingsImage and makes mainContent INVISIBLE, not
        // GONE.
        row(list, 0).findViewById(R.id.delete_btn_saved_recording_item).performClick();
        idle();
        tab.deleteDialog.findViewById(R.id.yes_btn_delete_dialog).performClick();
        idle();
        assertEquals(View.VISIBLE, tab.getBinding().noRecordingsImage.getVisibility());
        assertEquals(View.INVISIBLE, tab.getBinding().mainContent.getVisibility());
    }

    @Test
    public void shareSendsACopyThroughTheFileProvider() throws IOException {
        recording("Conversation_1.mp3", 1_000_000L, 65_000);
        MainActivity activity = launchHome();
        SavedRecordingsFragment tab = recordingsTab(activity);
        // Sharing starts a chooser that wraps an ACTION_SEND intent.
        row(tab.getBinding().savedRecordingsRv, 0).findViewById(R.id.share_btn_saved_recording_item).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's authority is the package name plus ".fileprovider", and the read grant
        // flag is set. The shared file is a copy named Conversation.mp3 in the cache directory.
        assertEquals("com.tortator.conversation.speaking.talk.practise.fileprovider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(new File(context().getCacheDir(), "Conversation.mp3").exists());
    }
}
