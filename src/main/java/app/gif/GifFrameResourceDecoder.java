/*
 * Wraps a frame decoder object as a Glide bitmap resource. decode casts the source to o2.a_2,
 * takes its bitmap from b() and pools it through BitmapResource.
 */
package app.gif;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;


public final class GifFrameResourceDecoder implements ResourceDecoder {

    public final BitmapPool bitmapPool;

    public GifFrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // Accepts every source, so a source that is not an o2.a_2 fails later in decode with
        // ClassCastException.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {

        // width, height and options are ignored. BitmapResource.obtain returns null when b()
        // yields a null bitmap.
        Resource result = BitmapResource.obtain(((o2.a_2) source).b(), bitmapPool);

        return result;
    }
}
