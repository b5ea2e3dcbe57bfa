/*
 * One-argument callback that shows or hides the home fragment's native ad container from a
 * Boolean. It does nothing for premium users.
 */
package home;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdVisibilityLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public AdVisibilityLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean shouldAdVisible = (Boolean) obj;
        HomeFragment homeFragment = this.fragment;
        if (!homeFragment.isPremium) {
            // The argument must be non-null; this check throws before booleanValue is reached.
            Intrinsics.checkNotNullExpressionValue(shouldAdVisible, "shouldAdVisible");
            if (shouldAdVisible.booleanValue()) {
                homeFragment.ensureNativeAdVisible();
            } else if (homeFragment.getBinding().nativeAdContainer.getVisibility() == View.VISIBLE) {
                homeFragment.getBinding().nativeAdContainer.setVisibility(View.INVISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
