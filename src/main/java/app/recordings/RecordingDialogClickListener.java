/*
 * One click listener class serves two dialog buttons, chosen by the action code given at
 * construction: 0 dismisses the fragment's delete dialog, and any other value toggles playback of
 * the fragment's media player.
 */
package app.recordings;

import android.media.MediaPlayer;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingDialogClickListener implements View.OnClickListener {

    public final int action;
    public final SavedRecordingsFragment fragment;


    @Override
    public final void onClick(View it) {
        int action = this.action;
        final SavedRecordingsFragment fragment = this.fragment;
        // Only 0 is tested; any other code, for example 1 or -1, falls into the playback toggle.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.deleteDialog != null) {
                    fragment.deleteDialog.dismiss();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean playing = false;
                // A null mediaPlayer counts as not playing, so in that case the click always calls
                // resumePlayback.
                if (fragment.mediaPlayer != null) {
                    MediaPlayer player = fragment.mediaPlayer;
                    if (player.isPlaying()) {
                        playing = true;
                    } else {
                        playing = false;
                    }
                }

                if (playing) {
                    fragment.pausePlayback();
                } else {
                    fragment.resumePlayback();
                }
        }

    }

    public RecordingDialogClickListener(SavedRecordingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}
