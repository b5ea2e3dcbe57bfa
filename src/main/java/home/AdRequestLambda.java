/*
 * Zero-argument callback tied to a HomeFragment. Each invoke inflates a new RateDialogBinding with
 * the fragment's layout inflater and returns it.
 */
package home;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import databinding.RateDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRequestLambda extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public AdRequestLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        return RateDialogBinding.inflate(this.fragment.getLayoutInflater());
    }
}
