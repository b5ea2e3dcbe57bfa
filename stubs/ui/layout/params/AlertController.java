// Stand-in for appcompat's AlertController (package-private in androidx.appcompat.app, so not reachable from here):
// the scroll view field and the scroll-indicator update that ViewPostRunnable calls.
package ui.layout.params;

import android.view.View;

public final class AlertController {
    /** The dialog's scroll view. */
    public View t;

    /** Shows each indicator only while the view can still scroll in its direction (up, then down). */
    public static void a(View scrollView, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(scrollView.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(scrollView.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
