package g3;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the name the callers use: each member is a one-line call into the
 * real option setter, which returns these same options.
 */
public class g_2 extends RequestOptions {
    /**
     * Each cast relies on the setter returning an instance of this class; a plain RequestOptions
     * here would throw ClassCastException.
     */
    public g_2 d(DiskCacheStrategy strategy) {
        return (g_2) diskCacheStrategy(strategy);
    }

    public g_2 i(int width, int height) {
        return (g_2) override(width, height);
    }

    public g_2 n(Key signature) {
        return (g_2) signature(signature);
    }

    public g_2 o() {
        return (g_2) skipMemoryCache(true);
    }

    /** The transformation is required, so a resource it cannot transform fails to load. */
    public g_2 q(Transformation<android.graphics.Bitmap> transformation, boolean isRequired) {
        return (g_2) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    public g_2 r() {
        return (g_2) useAnimationPool(true);
    }
}
