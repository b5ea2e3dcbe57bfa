package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks under the name the dialog listeners call them by.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
