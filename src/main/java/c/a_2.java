package c;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin and navigation helpers under the short name their callers use.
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

    /** listOf(element) */
    public static <T> List<T> P(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(*elements) */
    public static <T> List<T> Q(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Freezes a set built by i9.SetBuilder, as kotlin.collections.build does. */
    public static <E> Set<E> o(Set<E> builder) {
        return Collections.unmodifiableSet(builder);
    }

    /** scope.launch(context) { block } */
    public static Job L(CoroutineScope scope, CoroutineContext context,
                        Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
