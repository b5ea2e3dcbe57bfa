package j7;

import android.app.Activity;

import androidx.navigation.NavController;

import navigation.NavHosts;

/**
 * The activity's navigation controller under the short name the recovered code calls.
 */
public final class b_2 {
    private b_2() {
    }

    public static NavController m(Activity activity) {
        return NavHosts.controllerOf(activity);
    }
}
