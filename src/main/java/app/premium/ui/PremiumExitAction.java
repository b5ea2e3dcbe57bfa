package app.premium.ui;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.premium.PremiumFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back from the premium screen when it was opened from a category card: goes on to the category
 * list of the level the user tapped (AppState.userLevel), in place of the premium screen.
 */
public final class PremiumExitAction extends Lambda implements Function0 {
    public final PremiumFragment fragment;

    public PremiumExitAction(PremiumFragment premiumFragment) {
        super(0);
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invoke() {
        // Popping up to premiumFragment inclusively drops the premium screen, so back from the
        // category list skips it.
        NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.premiumFragment, true).build();
        NavHostFragment.findNavController(this.fragment).navigate(R.id.chatsInfoFragment, null, options);
        // Unit is returned because callers treat this as a no-argument function returning Unit.
        return Unit.INSTANCE;
    }
}
