// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package t8;

/** Holds the one Remote Config instance. */
public final class n_2 {
    private f_2 config;

    public synchronized f_2 c() {
        if (config == null) {
            config = new f_2();
        }
        return config;
    }
}
