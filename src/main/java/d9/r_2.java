package d9;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

/**
 * Picasso under the name the callers use: n is the shared instance, m the main-thread handler, d_2 the
 * request transformer. The real Picasso is built from the dispatcher's parts through Picasso.Builder.
 */
public final class r_2 {
    /**
     * volatile, so an instance written on one thread is seen at once by reads on others.
     */
    public static volatile r_2 n;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler m = new Handler(Looper.getMainLooper());

    public final Picasso picasso;

    public r_2(Context context, h_2 dispatcher, m cache, d_2 transformer, y stats) {
        // Only the downloader, executor, memory cache and transformer replace Picasso's defaults.
        // The stats argument is not handed on.
        this.picasso = new Picasso.Builder(context)
                .downloader(dispatcher.downloader.downloader)
                .executor(dispatcher.service)
                .memoryCache(cache.cache)
                .requestTransformer(transformer)
                .build();
    }

    /** Picasso's RequestTransformer; a is the one that leaves requests as they are. */
    public interface d_2 extends Picasso.RequestTransformer {
        /**
         * Delegates to IDENTITY, so each request passes through unchanged.
         */
        d_2 a = Picasso.RequestTransformer.IDENTITY::transformRequest;

        @Override
        Request transformRequest(Request request);
    }
}
