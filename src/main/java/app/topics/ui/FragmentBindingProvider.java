/*
 * Supplies a DialogBinding for AllTopicsFragment: each invoke inflates a new one from the
 * fragment's layout inflater, so callers that need a single dialog must keep the first result.
 */
package app.topics.ui;

import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import databinding.DialogBinding;

public final class FragmentBindingProvider extends Lambda implements Function0 {
    public final AllTopicsFragment fragment;

    public FragmentBindingProvider(AllTopicsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return DialogBinding.inflate(fragment.getLayoutInflater());
    }
}
