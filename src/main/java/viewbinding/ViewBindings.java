package viewbinding;

import android.view.View;

/**
 * Finds a child view of an inflated layout by id, as the hand-written bindings need.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
