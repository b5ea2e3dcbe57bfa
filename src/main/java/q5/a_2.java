package q5;

import android.view.View;

/**
 * View binding's child lookup under the short name the recovered bindings call.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T m(View root, int id) {
        return root.findViewById(id);
    }
}
