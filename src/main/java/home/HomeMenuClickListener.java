/*
 * Click listener for three home menu actions, chosen by the constructor's code. They toggle the
 * start drawer, open premium when online, or send the user to the app's store page.
 */
package home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tortator.conversation.speaking.talk.practise.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DrawerLayout drawer = fragment.drawerLayout;
                // A null drawerLayout counts as closed, so the else branch runs and then finds no
                // drawer to open.
                if ((drawer != null ? drawer.isDrawerOpen(GravityCompat.START) : false)) {
                    DrawerLayout openedDrawer = fragment.drawerLayout;
                    if (openedDrawer != null) {
                        openedDrawer.closeDrawers();
                    }
                } else {
                    // The ad container is made INVISIBLE while the drawer is open;
                    // HomeDrawerListener calls ensureNativeAdVisible when the drawer closes.
                    if (fragment.getBinding().nativeAdContainer.getVisibility() == View.VISIBLE) {
                        fragment.getBinding().nativeAdContainer.setVisibility(View.INVISIBLE);
                    }
                    DrawerLayout closedDrawer = fragment.drawerLayout;
                    if (closedDrawer != null) {
                        closedDrawer.openDrawer(GravityCompat.START);
                    }
                }
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Premium is reached only through ViewUtils.runIfOnline, which is handed a
                // MenuPremiumLambda.
                ViewUtils.runIfOnline(fragment, new MenuPremiumLambda(fragment));
                return;
            // Every code other than 0 and 1 lands here.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.dialog;
                // The dialog is dismissed if one is set, but the store page opens either way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The URL is built from the app's own package name. requireContext throws if the
                // fragment is not attached, and startActivity throws ActivityNotFoundException if
                // no activity handles the Intent.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
                return;
        }
    }

    public HomeMenuClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }
}
