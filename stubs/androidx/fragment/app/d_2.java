// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package androidx.fragment.app;

import p5.b_2;
import u8.e_2;

/** Tells one update listener about an activated parameter. */
public final class d_2 implements Runnable {
    private final b_2 listener;
    private final String key;
    private final e_2 config;
    public final int kind;

    public d_2(b_2 listener, String key, e_2 config, int kind) {
        this.listener = listener;
        this.key = key;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(key, config);
    }
}
