package h9;

import java.util.Map;

/**
 * kotlin.collections.EmptyMap under the name the callers use: m is the shared empty read-only map.
 */
public final class EmptyMap {
    public static final Map m = kotlin.collections.MapsKt.emptyMap();
}
