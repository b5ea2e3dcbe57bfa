package d9;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;

/**
 * Picasso's OkHttp3Downloader (a final class) under the name the callers use.
 */
public final class q_2 {
    public final OkHttp3Downloader downloader;

    public q_2(Context context) {
        // Picasso's OkHttp3Downloader(Context) keeps its disk cache in the app's cache directory.
        this.downloader = new OkHttp3Downloader(context);
    }
}
