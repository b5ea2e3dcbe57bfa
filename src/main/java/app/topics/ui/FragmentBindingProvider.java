package app.topics.ui;

import com.tortator.conversation.speaking.talk.practise.ui.topics.AllTopicsFragment;

import q9.Function0;

import r9.Lambda;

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
