package home;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import g9.Unit;
import q9.Function0;
import r9.Lambda;
import app.util.ViewUtils;

/**
 * Handed to ViewUtils.runIfOnline by HomeMenuClickListener action 1. It navigates to premium
 * without touching AppState.premiumSource.
 */
public final class MenuPremiumLambda extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public MenuPremiumLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        ViewUtils.navigateTo(R.id.action_homeFragment_to_premiumFragment, this.fragment);
        return Unit.INSTANCE;
    }
}
