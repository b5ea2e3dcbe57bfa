/*
 * Records a conversation from start to finish under Robolectric. It checks that the saved file
 * lands in the app's private "Saved Conversation Recordings" directory with exactly the bytes of
 * the recorder's cache file, and that navigation then ends on the collections screen. The record
 * button is pressed three times: first it opens the partner dialog, then it starts recording, then
 * it stops and shows the save dialog. Each pass(2000) between presses lets the fragment's timed
 * work run.
 */
package com.tortator.conversation.speaking.talk.practise.ui.recording;

import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.current;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.idle;
import static com.tortator.conversation.speaking.talk.practise.TestSupport.nav;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.openFirstConversation;
import static com.tortator.conversation.speaking.talk.practise.ConversationScreens.pass;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.conversation.ConversationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RecordingFragmentTest {

    @Test
    public void aRecordingIsSavedIntoTheSavedRecordingsFolder() throws IOException {
        // The permission is granted before the conversation opens, so every later record tap runs
        // with it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = openFirstConversation();
        activity.findViewById(R.id.recording_tab).performClick();
        idle();
        RecordingFragment recording = ((ConversationFragment) current(activity)).recordingFragment;
        // The test calls the speech engine's stored init listener with SUCCESS itself, so the
        // fragment treats text-to-speech as ready.
        shadowOf(recording.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        pass(2000);
        activity.findViewById(R.id.record_button).performClick();
        // Picking character 1 in the partner dialog sets selectedSide to "left".
        recording.partnerDialog.findViewById(R.id.character1_card).performClick();
        pass(2000);
        assertEquals("left", recording.selectedSide);

        // The second press starts recording: isRecording turns true and the timer becomes visible.
        activity.findViewById(R.id.record_button).performClick();
        assertTrue(recording.isRecording);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recording_timer).getVisibility());
        // The shadow recorder writes nothing: the microphone's bytes stand in its output file.
        byte[] voice = "the user's voice".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(activity.getCacheDir(), "conversationRecording.3gp").toPath(), voice);

        pass(2000);
        // The third press stops recording and opens the save dialog.
        activity.findViewById(R.id.record_button).performClick();
        assertTrue(recording.saveDialog.isShowing());
        // Saving opens the saved recordings, whose player reads every file's duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        recording.saveDialog.findViewById(R.id.yes_btn).performClick();
        idle();

        // The saved name is Conversation_1.mp3, and its bytes must equal those written to
        // conversationRecording.3gp.
        File saved = new File(activity.getDir("Saved Conversation Recordings", Context.MODE_PRIVATE), "Conversation_1.mp3");
        assertArrayEquals(voice, Files.readAllBytes(saved.toPath()));
        assertEquals(R.id.collectionsFragment, nav(activity).getCurrentDestination().getId());
    }
}
