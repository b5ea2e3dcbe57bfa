package bindings;

import android.view.View;

/**
 * Looks up a required child view of an inflated layout, as the exit dialog binding does.
 */
public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }
}
