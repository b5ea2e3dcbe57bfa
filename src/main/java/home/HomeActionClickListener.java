/*
 * Shared click listener for three home actions. The action code given to the constructor picks
 * which one runs.
 */
package home;

import android.app.Dialog;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class HomeActionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Code 0 reaches the beginner category only through ViewUtils.runIfOnline, which is
            // handed a BeginnerCategoryLambda.
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.runIfOnline(fragment, new BeginnerCategoryLambda(fragment));
                return;
            // Code 1 navigates straight to the chat bot screen with no online check.
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.navigateTo(R.id.action_homeFragment_to_chatBotFragment, fragment);
                return;
            // Every other code dismisses the fragment's dialog if one is set and otherwise does
            // nothing.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    public HomeActionClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }
}
