package com.tortator.conversation.speaking.talk.practise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StandInServer;

/**
 * The README's start command: starts the local stand-ins, points the app at them, starts
 * MainActivity in Robolectric and prints each screen that shows, from the first one to the start
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @BeforeClass
    public static void standIns() {
        StandInServer.start();
        if (System.getProperty("remoteconfig.file") == null) {
            System.setProperty("remoteconfig.file", new File("stubs/remote-config.json").getAbsolutePath());
        }
    }

    @Test
    public void start() {
        // The network is set online so the app's network checks pass during the walk-through.
        TestSupport.setOnline(true);
        MainActivity activity = TestSupport.launch();
        print(activity);
        // A first start walks through onboarding with its Next button to the start screen.
        while (TestSupport.label(activity).startsWith("fragment_onboarding")) {
            TestSupport.click(activity, R.id.next_button);
            print(activity);
        }
    }

    private static void print(MainActivity activity) {
        StringBuilder screen = new StringBuilder("screen: ").append(TestSupport.label(activity)).append('\n');
        texts(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out. The rest are listed depth-first in view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
