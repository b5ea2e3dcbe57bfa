package app.speech.recording;

import android.view.LayoutInflater;

import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import q9.a_2;
import r9.k_2;

import databinding.NoAttemptsDialogBinding;

/**
 * Inflates the no-attempts dialog binding when the lazy value is first read, using the fragment's
 * layout inflater.
 */
public final class RecordingBindingProvider extends k_2 implements a_2 {

    public final RecordingFragment fragment;

    public RecordingBindingProvider(RecordingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        return NoAttemptsDialogBinding.inflate(layoutInflater);
    }
}
