/*
 * Static helpers that set an ImageDecoder's bitmap allocator to software or hardware memory; call
 * them while the decoder is being configured, before decoding.
 */
package app.drawable;

import android.graphics.ImageDecoder;

public final class DecoderAllocator {

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
