package com.tortator.conversation.speaking.talk.practise.ui.chatbot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.tortator.conversation.speaking.talk.practise.MainActivity;
import com.tortator.conversation.speaking.talk.practise.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Steps the AI screen tests share: preferences, an online network, MainActivity launched as the
 * launcher does and taken to home, clicks, and waiting for the main looper.
 */
public final class AiScreens {
    private AiScreens() {
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** A returning user (onboarding done), online, on the home screen after Start. */
    public static MainActivity launchHome() {
        prefs().edit().putBoolean("isOnboardingDone", true).commit();
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(activity, R.id.start_button);
        return activity;
    }

    public static String label(MainActivity activity) {
        return String.valueOf(Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentDestination().getLabel());
    }

    public static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
