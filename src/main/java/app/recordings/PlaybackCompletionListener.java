/*
 * Links the end of MediaPlayer playback back to SavedRecordingsFragment, sending it through the
 * fragment's own pausePlayback before updating the play dialog's binding. The fragment is captured
 * at construction, and on each completion the icon view is fetched from the binding again rather
 * than being held by the listener.
 */
package app.recordings;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.savedrecordings.SavedRecordingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SavedRecordingsFragment fragment;

    /*
        Stops playback and resets the dialog's play icon.
     */
    @Override
    public final void onCompletion(MediaPlayer it) {
        SavedRecordingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.pausePlayback();
        // getPlayDialogBinding must return a binding by the time playback completes, because the
        // icon is read from it here.
        ImageView playIcon = fragment.getPlayDialogBinding().playIconPlayRecordingDialog;
        Intrinsics.checkNotNullExpressionValue(playIcon, "playDialogBinding.playIconPlayRecordingDialog");
        app.util.ViewUtils.setImageRes(playIcon, R.drawable.play_icon);
    }

    public PlaybackCompletionListener(SavedRecordingsFragment fragment) {
        this.fragment = fragment;
    }

}
