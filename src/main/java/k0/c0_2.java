package k0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat under the name the callers use: e_2 holds its relative-padding calls.
 */
public final class c0_2 {
    /** Property animators per view, as ViewCompat keeps them. */
    public static final WeakHashMap<View, l0_2> a = new WeakHashMap<>();

    private c0_2() {
    }

    public static final class e_2 {
        private e_2() {
        }

        /**
         * Start and end follow layout direction: end is right padding in LTR, left padding in RTL.
         */
        public static int e(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static int f(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        /**
         * Relative padding: in RTL, start sets the right side and end the left.
         */
        public static void k(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
