package d9;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso's Transformation under the name the callers use: a is transform, b is key.
 */
public interface a0_2 extends Transformation {
    /**
     * The transformation itself. Picasso reaches it through transform.
     */
    Bitmap a(Bitmap source);

    /**
     * Picasso puts this string in the cache key, so different settings need different keys.
     */
    String b();

    @Override
    default Bitmap transform(Bitmap source) {
        return a(source);
    }

    @Override
    default String key() {
        return b();
    }
}
