/*
 * Zero-argument function that, each time it is invoked, inflates a new no-attempts dialog binding
 * from the given fragment's layout inflater; RecordingControlClickListener hands it to c.a_2.O and
 * reads it back as a Lazy.
 */
package app.speech.recording;

import android.view.LayoutInflater;

import com.tortator.conversation.speaking.talk.practise.ui.recording.RecordingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.NoAttemptsDialogBinding;

public final class NoAttemptsDialogBindingProvider extends Lambda implements Function0 {

    public final RecordingFragment fragment;

    public NoAttemptsDialogBindingProvider(RecordingFragment fragment) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        return NoAttemptsDialogBinding.inflate(layoutInflater);
    }
}
