package c;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin helpers under the name the recovered fragments call them by.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** kotlin lazy { } */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
