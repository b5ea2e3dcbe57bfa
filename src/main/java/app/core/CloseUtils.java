package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Navigation and coroutine helpers for Java callers.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** The navigation controller of the nav host holding a fragment. */
    public static NavController findController(Fragment fragment) {
        // Throws IllegalStateException when the fragment has no NavController above it.
        return NavHostFragment.findNavController(fragment);
    }

    /** scope.launch(context) { block }: starts the suspend block in the scope. */
    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context,
                                      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // With CoroutineStart.DEFAULT the block is scheduled at once. The returned Job can cancel
        // it.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
