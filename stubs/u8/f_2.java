// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package u8;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Map;

import z5.a_2;
import z5.h_2;

/** Runs the fetch once the cached values are read. */
public final class f_2 implements a_2 {
    private final b_2 fetchHandler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public f_2(b_2 fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Object b(h_2 task) {
        return fetchHandler.b(minimumFetchIntervalSeconds, task, headers);
    }
}
