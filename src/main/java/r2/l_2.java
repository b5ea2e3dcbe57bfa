package r2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy constants under the name the callers use: a is NONE.
 */
public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;

    private l_2() {
    }
}
