// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package t8;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Executor;

import u8.h_2;

/** Remote Config: b runs its work, e fetches, f holds the activated and default values. */
public final class f_2 {
    public final Executor b = r7.l_2.INSTANCE;
    public final b_2 e = new b_2(b);
    public final h_2 f = new h_2(b);
}
