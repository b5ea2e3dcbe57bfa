// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package u8;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** Reads parameter values: c holds the activated set, d the defaults; a holds the update listeners. */
public final class h_2 {
    public final HashSet<p5.b_2> a = new HashSet<>();
    public final Executor b;
    public final ConfigCache c = new ConfigCache();
    public final ConfigCache d = new ConfigCache();

    public h_2(Executor executor) {
        this.b = executor;
    }

    /** The set a cache holds, or null. */
    public static e_2 b(ConfigCache cache) {
        return cache.get();
    }
}
