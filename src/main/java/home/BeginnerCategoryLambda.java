/*
 * Zero-argument callback for the beginner category. It records "beginner" as AppState.userLevel,
 * then navigates away from home to the chats info screen or the premium screen.
 */
package home;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.AppState;
import app.util.ViewUtils;

public final class BeginnerCategoryLambda extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public BeginnerCategoryLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // Set before the branch, so the level is recorded even when the user is sent to premium
        // first.
        AppState.userLevel = "beginner";
        HomeFragment homeFragment = this.fragment;
        int destination;
        // Premium users go straight to the chats info screen, others to the premium screen
        if (homeFragment.isPremium) {
            destination = R.id.action_homeFragment_to_chatsInfoFragment;
        } else {
            // Only non-premium users set premiumSource; for premium users it keeps whatever value
            // it already held.
            AppState.premiumSource = "categories";
            destination = R.id.action_homeFragment_to_premiumFragment;
        }
        ViewUtils.navigateTo(destination, homeFragment);
        return Unit.INSTANCE;
    }
}
