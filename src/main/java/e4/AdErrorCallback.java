package e4;

import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;

import g9.Unit;
import q9.Function0;
import r9.Lambda;

/**
 * Banner failed on the collections screen: both banner views are hidden.
 */
public final class AdErrorCallback extends Lambda implements Function0 {
    public final CollectionsFragment fragment;

    public AdErrorCallback(CollectionsFragment collectionsFragment) {
        super(0);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.hideBannerAd();
        return Unit.INSTANCE;
    }
}
