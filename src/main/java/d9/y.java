package d9;

/**
 * Picasso's Stats (not public; Picasso keeps its own) under the name the callers use: the cache it
 * reports on.
 */
public final class y {
    public final m cache;

    public y(m cache) {
        // Keeps a reference to the caller's m instance, not a copy.
        this.cache = cache;
    }
}
