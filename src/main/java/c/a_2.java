package c;

import java.io.Closeable;
import java.util.Collections;
import java.util.Set;

/**
 * Kotlin runtime helpers under the name the callers use: v is kotlin.io.closeFinally; o freezes a set
 * built by i9.SetBuilder, as kotlin.collections.build does.
 */
public final class a_2 {
    public static void v(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <E> Set<E> o(Set<E> builder) {
        return Collections.unmodifiableSet(builder);
    }
}
