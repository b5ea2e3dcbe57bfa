package d9;

import android.content.Context;

import com.squareup.picasso.LruCache;

/**
 * Picasso's LruCache (a final class) under the name the callers use.
 */
public final class m {
    public final LruCache cache;

    public m(Context context) {
        // Picasso sizes this cache from the app's available memory.
        this.cache = new LruCache(context);
    }
}
