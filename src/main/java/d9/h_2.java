package d9;

import android.content.Context;
import android.os.Handler;

/**
 * Picasso's Dispatcher (not public; Picasso builds its own from these parts) under the name the callers
 * use: the parts it is made of.
 */
public final class h_2 {
    public final Context context;
    public final t_2 service;
    public final Handler mainThreadHandler;
    public final q_2 downloader;
    public final m cache;
    public final y stats;

    /**
     * Stores the parts as given, with nothing started or checked. A null part shows up only where
     * it is read.
     */
    public h_2(Context context, t_2 service, Handler mainThreadHandler, q_2 downloader, m cache, y stats) {
        this.context = context;
        this.service = service;
        this.mainThreadHandler = mainThreadHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
