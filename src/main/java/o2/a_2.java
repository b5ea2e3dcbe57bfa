package o2;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * Glide's GifDecoder under the name the callers use: each member is a one-line call into the real
 * decoder.
 */
public interface a_2 extends GifDecoder {
    default int a() {
        return getCurrentFrameIndex();
    }

    default Bitmap b() {
        return getNextFrame();
    }

    default void c() {
        advance();
    }

    default int e() {
        return getNextDelay();
    }
}
