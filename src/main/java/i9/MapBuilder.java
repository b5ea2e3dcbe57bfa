package i9;

import java.util.LinkedHashMap;

/**
 * The map that Kotlin's buildMap fills, under the name the callers use: b() checks that it may still
 * change, x marks it built (read-only).
 */
public final class MapBuilder<K, V> extends LinkedHashMap<K, V> {
    public boolean x;

    /**
     * Throws once x is set; run it before each change to the map.
     */
    public void b() {
        if (x) {
            throw new UnsupportedOperationException();
        }
    }
}
