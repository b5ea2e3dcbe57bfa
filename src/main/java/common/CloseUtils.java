package common;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.Lazy;

/**
 * Kotlin standard-library and navigation helpers: each member is a one-line call into the library.
 */
public final class CloseUtils {
    /**
     * Only static members; the private constructor stops anyone creating an instance.
     */
    private CloseUtils() {
    }

    /** kotlin lazy { }: the value is computed on first use, once. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * The generic varargs array is passed to listOf untouched. A call with no arguments gets
     * Kotlin's empty list.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Throws IllegalStateException when the fragment is not inside a navigation host.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** scope.launch(context) { block }: starts the suspend block in the scope. */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // DEFAULT start schedules the block at once. Cancel the returned Job to stop it.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
