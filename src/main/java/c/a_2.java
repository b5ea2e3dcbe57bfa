package c;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Closeable;
import java.util.Collections;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin and navigation helpers under the short name the recovered code calls them by.
 */
public final class a_2 {
    private a_2() {
    }

    /** kotlin lazy { } */
    public static <T> Lazy<T> O(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The navigation controller of the nav host holding a fragment. */
    public static NavController A(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Closes a resource after use, keeping the first failure. */
    public static void v(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Freezes a set filled through i9.SetBuilder (kotlin buildSet). */
    public static <E> Set<E> o(Set<E> builder) {
        return Collections.unmodifiableSet(builder);
    }
}
