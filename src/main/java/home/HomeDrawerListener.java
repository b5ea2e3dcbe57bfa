package home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import r9.Intrinsics;

/**
 * Only d reacts to drawer events. It calls ensureNativeAdVisible, while a, b and c ignore their
 * events apart from the null check.
 */
public final class HomeDrawerListener implements DrawerLayout.d_2 {
    public final HomeFragment fragment;

    public HomeDrawerListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void b(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void d(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        int i = HomeFragment.NO_FLAG;
        // The ad check runs again on every call, with nothing to stop repeats.
        this.fragment.ensureNativeAdVisible();
    }

    @Override
    public final void c(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void a() {
    }
}
