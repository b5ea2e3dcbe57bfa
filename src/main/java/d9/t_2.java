package d9;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The executor Picasso decodes on (its PicassoExecutorService is not public) under the name the callers
 * use: three threads, as Picasso's default.
 */
public final class t_2 extends ThreadPoolExecutor {
    public t_2() {
        // Core and maximum are both 3, so a keep-alive of 0 ends no thread. Extra work waits in
        // the unbounded queue.
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }
}
