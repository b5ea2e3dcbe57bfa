package listening;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.listen.ListenFragment;

import app.util.ViewUtils;

/**
 * Click handler of the first onboarding page's next button (action 1) and the listen screen's
 * premium overlay (action 0).
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public ClickActionListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 1 is taken as the listen overlay, so fragment must then be a
        // ListenFragment or the cast throws.
        if (action == 1) {
            ViewUtils.navigateTo(R.id.action_onboarding1Fragment_to_onboarding2Fragment, fragment);
            return;
        }
        // The overlay hides the listen tab from free users: speech stops and the premium screen
        // opens, as on the other tabs.
        ListenFragment listenFragment = (ListenFragment) fragment;
        // Speech stops before navigating so it does not go on over the premium screen.
        listenFragment.stopSpeaking();
        ViewUtils.navigateTo(R.id.action_conversationFragment_to_premiumFragment, listenFragment);
    }
}
