package q5;

import android.view.View;

/**
 * View binding's child lookup under the name the collections screens call.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View root, int id) {
        return root.findViewById(id);
    }
}
