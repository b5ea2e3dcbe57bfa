package e4;

import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;

import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Banner loaded on the collections screen: the ad container shows and the loading text goes.
 */
public final class AdLoadedCallback extends Lambda implements Function0 {
    public final CollectionsFragment fragment;

    public AdLoadedCallback(CollectionsFragment collectionsFragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Object invoke() {
        // The container is shown before the loading text is hidden, so one of the two is always
        // visible. getBinding is read on each call rather than cached.
        ViewUtils.show(this.fragment.getBinding().bannerAdContainer);
        ViewUtils.hide(this.fragment.getBinding().bannerAdLoadingView);
        return Unit.INSTANCE;
    }
}
