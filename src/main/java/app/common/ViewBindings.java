package app.common;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The lifecycle scope of a lifecycle owner, for Java callers.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** owner.lifecycleScope (its implementation class, as the callers declare it) */
    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        // The cast assumes lifecycleScope is a LifecycleCoroutineScopeImpl. Any other type throws
        // ClassCastException.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
