package app.common;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin standard-library helpers under the name the recovered code calls them by.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** kotlin lazy { }: the value is computed on first use, once. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** array.asList() */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
