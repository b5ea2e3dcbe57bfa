/*
 * Starts the app in Robolectric with the Remote Config file property cleared. It checks that
 * start-up stores no API key, leaves the fetched flag unset, and logs the fetch failure under the
 * app's tag.
 */
package com.tortator.conversation.speaking.talk.practise.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** With no Remote Config file the fetch fails: the failure path logs and no key is stored. */
@RunWith(RobolectricTestRunner.class)
public class ApiKeyFetchFailureTest {
    @BeforeClass
    public static void noConfigFile() {
        // LaunchApp sets this property for the whole JVM, and the app reads it when the
        // application starts, so it is cleared before the class runs.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void startWithoutConfigFileStoresNoKey() {
        // Lets the start-up work posted to the main looper finish before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        assertNull(prefs.getString("openAiApiKey", null));
        assertFalse(prefs.getBoolean("isApiKeyFetched", false));
        assertTrue(ShadowLog.getLogsForTag("ENGMSGAPP").stream()
                .anyMatch(log -> log.msg.startsWith("failed to fetch api key from remote config")));
    }
}
