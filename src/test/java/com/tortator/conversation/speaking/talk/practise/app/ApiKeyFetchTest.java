/*
 * Writes a temporary Remote Config JSON holding an Apikey entry and points remoteconfig.file at
 * it. It then checks that app start-up stores the key with a Bearer prefix and marks it as
 * fetched.
 */
package com.tortator.conversation.speaking.talk.practise.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app start fetches the API key from the Remote Config file and stores it as a bearer token. */
@RunWith(RobolectricTestRunner.class)
public class ApiKeyFetchTest {
    private static File configFile;

    @BeforeClass
    public static void writeConfigFile() throws Exception {
        // Written and set in a class-level step so the file is in place before the test's
        // application starts.
        configFile = File.createTempFile("remoteconfig", ".json");
        Files.write(configFile.toPath(), "{\"Apikey\": \"sk-local-42\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", configFile.getAbsolutePath());
    }

    @AfterClass
    public static void removeConfigFile() {
        // Cleared and deleted after the class so that later test classes do not read a path that
        // no longer exists.
        System.clearProperty("remoteconfig.file");
        configFile.delete();
    }

    @Test
    public void startStoresFetchedKey() {
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        // The value sk-local-42 from the file comes back as "Bearer sk-local-42".
        assertEquals("Bearer sk-local-42", prefs.getString("openAiApiKey", null));
        assertTrue(prefs.getBoolean("isApiKeyFetched", false));
    }
}
