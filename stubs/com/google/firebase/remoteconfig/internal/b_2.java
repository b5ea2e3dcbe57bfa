// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import u8.ConfigCache;
import u8.e_2;
import z5.h_2;

/**
 * Fetches the parameters: c runs the work, e keeps the last fetched set, g the settings, h extra headers.
 * The stand-in reads them from the file that the system property remoteconfig.file names.
 */
public final class b_2 {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;
    /** Back-off steps in minutes after failed fetches. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final ConfigCache e = new ConfigCache();
    public final c_2 g = new c_2();
    public final Map<String, String> h = new HashMap<>();

    public b_2(Executor executor) {
        this.c = executor;
    }

    /** A local file has no throttle or headers to honour, so the interval and headers are not used. */
    public h_2 b(long minimumFetchIntervalSeconds, h_2 cachedTask, Map<String, String> headers) {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            return h_2.forException(new IOException("No Remote Config file: system property " + FILE_PROPERTY + " is not set"));
        }
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            e_2 fetched = new e_2(new JSONObject(text));
            e.put(fetched);
            return h_2.forResult(fetched);
        } catch (IOException | JSONException ex) {
            return h_2.forException(ex);
        }
    }
}
