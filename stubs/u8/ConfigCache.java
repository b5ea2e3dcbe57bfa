// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package u8;

import z5.h_2;

/** One stored set of parameters (fetched, activated or defaults); empty until something is put. */
public final class ConfigCache {
    private e_2 container;

    public synchronized void put(e_2 container) {
        // Kept in memory only, unlike Firebase's file-backed cache.
        this.container = container;
    }

    synchronized e_2 get() {
        return container;
    }

    /** The stored set as a finished task (its result is null when nothing is stored). */
    public h_2 b() {
        return h_2.forResult(get());
    }
}
