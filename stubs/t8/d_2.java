// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package t8;

import java.util.concurrent.Callable;

/** setConfigSettings: stores the settings in the fetch metadata. */
public final class d_2 implements Callable<Void> {
    private final f_2 config;
    private final k_2 settings;

    public d_2(f_2 config, k_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Fetch timeout is not stored, unlike Firebase.
        config.e.g.a.putLong("minimum_fetch_interval_in_seconds", settings.b);
        return null;
    }
}
