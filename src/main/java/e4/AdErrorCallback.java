/*
 * Runs as a no-argument Kotlin function when the collections banner fails, passing the work to the
 * fragment's hideBannerAd.
 */
package e4;

import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Banner failed on the collections screen: both banner views are hidden.
 */
public final class AdErrorCallback extends Lambda implements Function0 {
    public final CollectionsFragment fragment;

    public AdErrorCallback(CollectionsFragment collectionsFragment) {
        super(0);
        this.fragment = collectionsFragment;
    }

    /**
     * Function0 must return a value, so it returns Unit.INSTANCE, Kotlin's no-result value;
     * super(0) above declares an arity of zero.
     */
    @Override
    public final Object invoke() {
        this.fragment.hideBannerAd();
        return Unit.INSTANCE;
    }
}
