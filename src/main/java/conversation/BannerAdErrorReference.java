/*
 * Wraps CategoryDetailFragment.showBannerAdError as a no-argument Function0, so code that takes a
 * callback can trigger the fragment's banner error display.
 */
package conversation;

import com.tortator.conversation.speaking.talk.practise.ui.categoryDetail.CategoryDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import r9.i_2;

public final class BannerAdErrorReference extends i_2 implements Function0 {
    public BannerAdErrorReference(Object obj) {
        super(0, obj, CategoryDetailFragment.class, "showBannerAdError", "showBannerAdError()V");
    }

    @Override
    public final Object invoke() {
        // The held object must be a CategoryDetailFragment, or this cast throws
        // ClassCastException.
        CategoryDetailFragment fragment = (CategoryDetailFragment) this.n;
        fragment.showBannerAdError();
        return Unit.INSTANCE;
    }
}
