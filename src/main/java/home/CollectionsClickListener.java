/*
 * One click listener class serves two home buttons. The action code given to the constructor picks
 * the behavior.
 */
package home;

import android.os.Bundle;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.R;
import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class CollectionsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 reaches the business category only through ViewUtils.runIfOnline, which is
            // handed a BusinessCategoryLambda to run.
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.runIfOnline(fragment, new BusinessCategoryLambda(fragment));
                return;
            // Any other code, not only 1, opens the collections screen with viewPagerIndex 0 in a
            // bundle and with no online check.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putInt("viewPagerIndex", 0);
                ViewUtils.navigateToWithBundle(fragment, R.id.action_homeFragment_to_collectionsFragment, bundle);
                return;
        }
    }

    public CollectionsClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }
}
