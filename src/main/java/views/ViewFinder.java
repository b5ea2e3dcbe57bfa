package views;

import android.view.View;

/**
 * Finds a child view of an inflated layout by id, under the name the recovered bindings call it by.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
