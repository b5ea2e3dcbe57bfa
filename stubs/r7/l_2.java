// Stand-in for Firebase Remote Config (SDK and server not served), under the scrambled names RemoteConfigHelper,
// ConfigCallback and TaskAdapter call. Fetch reads the parameters from the JSON file named by the system property
// remoteconfig.file; with no file (or no valid JSON object in it) the fetch fails. Listeners run on the main looper.
package r7;

import java.util.concurrent.Executor;

/** Runs each piece of work at once on the calling thread. */
public final class l_2 implements Executor {
    public static final l_2 INSTANCE = new l_2();

    private l_2() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
