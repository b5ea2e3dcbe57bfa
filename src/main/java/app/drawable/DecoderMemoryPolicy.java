/*
 * Switches an ImageDecoder to its low-RAM memory policy, letting it save memory.
 */
package app.drawable;

import android.graphics.ImageDecoder;

public final class DecoderMemoryPolicy {

    public static void applyMemorySizePolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
