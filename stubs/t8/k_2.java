// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package t8;

/** Settings: the minimum fetch interval in seconds. */
public final class k_2 {
    public final long b;

    public k_2(a_2 builder) {
        this.b = builder.b;
    }

    public static final class a_2 {
        public long b = com.google.firebase.remoteconfig.internal.b_2.i;
    }
}
