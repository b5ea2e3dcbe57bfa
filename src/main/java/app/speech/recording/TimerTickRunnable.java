/*
 * Runnable that counts elapsed recording seconds in a shared IntRef, shows the count as minutes
 * and seconds, and reposts itself on the fragment's handler to tick once a second.
 */
package app.speech.recording;

import android.widget.TextView;

import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import kotlin.jvm.internal.Ref;

public final class TimerTickRunnable implements Runnable {

    public final Ref.IntRef timer;
    public final RecordingFragment fragment;

    public TimerTickRunnable(Ref.IntRef timer, RecordingFragment fragment) {
        this.timer = timer;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The counter is incremented before display, so the first run shows 00:01.
        timer.element++;
        TextView timerText = fragment.getBinding().recordingTimer;
        int seconds = timer.element;
        // The seconds are split into minutes and seconds, each zero-padded to two digits; for
        // example, 75 becomes "01:15".
        String formattedTime = String.format("%02d:%02d", seconds / 60, seconds % 60);
        timerText.setText(formattedTime);
        if (fragment.handler != null) {
            // The same instance is reposted, so the shared IntRef carries the count between ticks.
            fragment.handler.postDelayed(this, 1000);
        }
    }
}
