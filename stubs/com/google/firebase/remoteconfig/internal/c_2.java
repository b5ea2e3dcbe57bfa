// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

/** Fetch metadata: a holds the stored settings. */
public final class c_2 {
    public final Values a = new Values();

    public static final class Values {
        private final Map<String, Long> longs = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = longs.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putLong(String key, long value) {
            longs.put(key, value);
        }
    }
}
