/*
 * Looks up the NavController attached to the nav_host_fragment view in the activity's layout;
 * Navigation throws if it finds none.
 */
package navigation;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.tortator.conversation.speaking.talk.practise.R;

/**
 * The navigation controller of the activity's nav host.
 */
public final class NavHosts {
    private NavHosts() {
    }

    public static NavController controllerOf(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }
}
