/*
 * Links drawer events to a HomeFragment so that closing the drawer restores its native ad. It
 * pairs with HomeMenuClickListener, which hides the ad container before it opens the drawer.
 */
package home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onDrawerClosed reacts to drawer events. It calls ensureNativeAdVisible, while the others
 * ignore their events apart from the null check.
 */
public final class HomeDrawerListener implements DrawerLayout.DrawerListener {
    public final HomeFragment fragment;

    public HomeDrawerListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // These Intrinsics checks throw on a null drawerView, even in callbacks that otherwise do
        // nothing.
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        this.fragment.ensureNativeAdVisible();
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    /**
     * The callback gets only an int, so there is nothing to null-check and the state change is
     * ignored.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
