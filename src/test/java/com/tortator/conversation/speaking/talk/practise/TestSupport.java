package com.tortator.conversation.speaking.talk.practise;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.tortator.conversation.speaking.talk.practise.db.AppDatabase;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Shared steps of the app's tests: preferences, the network, launching MainActivity and waiting
 * for the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        // Tests write the app's flags to this file before launch.
        return context().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** Gives the active network the capabilities ViewUtils.isNetworkAvailable asks for, or none. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = context().getSystemService(ConnectivityManager.class);
        // When offline, the capabilities stay empty, so the network reports none of them.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Starts MainActivity as the launcher does and lets its first screen settle. The database
     * singleton outlives a test's application, so one left by an earlier test is closed first.
     */
    public static MainActivity launch() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        // setup takes the activity through create, start and resume. idle then runs what those
        // steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Launches a returning user (onboarding done, online) and presses Start to reach home. */
    public static MainActivity launchHome() {
        // commit stores the flag synchronously, before launch reads it.
        prefs().edit().putBoolean("isOnboardingDone", true).commit();
        setOnline(true);
        MainActivity activity = launch();
        click(activity, R.id.start_button);
        return activity;
    }

    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    public static String label(MainActivity activity) {
        // String.valueOf turns a missing label into "null" instead of throwing.
        return String.valueOf(nav(activity).getCurrentDestination().getLabel());
    }

    public static void click(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // findViewById gives null when the current screen lacks the id, and this call then throws.
        view.performClick();
        idle();
    }

    public static void idle() {
        // Runs every task already due without moving the looper's clock; pass is the one that
        // advances time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // Sleeping lets background work post its results to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
