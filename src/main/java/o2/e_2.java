package o2;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/**
 * Glide's StandardGifDecoder under the name the callers use.
 */
public class e_2 extends StandardGifDecoder implements a_2 {
    /**
     * The provider supplies the bitmaps and buffers the decoder reuses.
     */
    public e_2(BitmapProvider provider) {
        super(provider);
    }
}
