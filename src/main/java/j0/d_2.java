package j0;

import androidx.core.util.Pools;

/**
 * androidx.core.util.Pools.Pool under the name the callers use: a is release, b is acquire.
 */
public interface d_2<T> extends Pools.Pool<T> {
    boolean a(T instance);

    T b();

    /**
     * release and acquire forward to a and b, so implementers supply only those.
     */
    @Override
    default boolean release(T instance) {
        return a(instance);
    }

    @Override
    default T acquire() {
        return b();
    }
}
