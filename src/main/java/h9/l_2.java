package h9;

import java.util.List;

/**
 * kotlin.collections.CollectionsKt under the name the callers use: C0 is toList.
 */
public final class l_2 {
    public static <T> List<T> C0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
