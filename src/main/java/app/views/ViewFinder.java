package app.views;

import android.view.View;

/**
 * The view binding lookup under the name the recovered code calls it by.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
