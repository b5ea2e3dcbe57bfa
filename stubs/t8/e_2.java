// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package t8;

import z5.a_2;
import z5.h_2;

/** activate: the last fetched values become the activated ones. */
public final class e_2 implements a_2 {
    private final f_2 config;

    public e_2(f_2 config) {
        this.config = config;
    }

    @Override
    public Object b(h_2 task) {
        u8.e_2 fetched = u8.h_2.b(config.e.e);
        if (fetched == null) {
            return h_2.forResult(false);
        }
        config.f.c.put(fetched);
        // Unlike Firebase, true even when nothing changed.
        return h_2.forResult(true);
    }
}
