package home;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.AppState;
import app.util.ViewUtils;

/**
 * Zero-argument callback that navigates from home to the premium screen. It marks home as
 * the premium source, and its body matches MenuPremiumLambda.
 */
public final class OpenPremiumLambda extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public OpenPremiumLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // Opened from the drawer: back from premium returns here.
        AppState.premiumSource = "home";
        ViewUtils.navigateTo(R.id.action_homeFragment_to_premiumFragment, this.fragment);
        return Unit.INSTANCE;
    }
}
