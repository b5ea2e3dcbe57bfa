package y2;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * Glide's RecyclableBufferedInputStream under the name the callers use.
 */
public class w extends RecyclableBufferedInputStream {
    public w(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
