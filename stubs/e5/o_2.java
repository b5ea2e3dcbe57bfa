// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package e5;

import z5.a_2;
import z5.h_2;

/** After a successful fetch: a finished task with no result. */
public final class o_2 implements a_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(h_2 task) {
        return h_2.forResult(null);
    }
}
