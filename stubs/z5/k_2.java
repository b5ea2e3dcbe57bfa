// Stand-in for the Google Play services task API that Firebase Remote Config hands back (not served), under the
// scrambled names RemoteConfigHelper, ConfigCallback and TaskAdapter call.
package z5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class k_2 {
    private k_2() {
    }

    /** Runs the callable on the executor; the task ends with its result or its exception. */
    public static h_2 c(Executor executor, Callable<?> callable) {
        h_2 task = new h_2();
        // A null callable fails the task here; Play services throws at the call.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
