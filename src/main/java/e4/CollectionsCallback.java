package e4;

import android.view.View;

import com.tortator.conversation.speaking.talk.practise.ui.collection.CollectionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows AppState.recordingLive: false while a recording dialog is open makes a shown banner
 * INVISIBLE, true shows it again. A hidden (GONE) banner and premium users are left as they are.
 */
public final class CollectionsCallback extends Lambda implements Function1 {
    public final CollectionsFragment fragment;

    public CollectionsCallback(CollectionsFragment collectionsFragment) {
        // Arity 1, matching Function1.
        super(1);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing happens at the if below, so a null value throws NullPointerException there.
        Boolean bannerVisible = (Boolean) obj;
        CollectionsFragment collectionsFragment = this.fragment;
        // Premium users are skipped entirely, so a recording state change never reveals a banner
        // for them.
        if (!collectionsFragment.isPremium) {
            View bannerAdContainer = collectionsFragment.getBinding().bannerAdContainer;
            if (bannerVisible) {
                // Testing for INVISIBLE, not for "not VISIBLE", is what leaves a GONE banner
                // untouched.
                if (bannerAdContainer.getVisibility() == View.INVISIBLE) {
                    bannerAdContainer.setVisibility(View.VISIBLE);
                }
            } else if (bannerAdContainer.getVisibility() == View.VISIBLE) {
                bannerAdContainer.setVisibility(View.INVISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
