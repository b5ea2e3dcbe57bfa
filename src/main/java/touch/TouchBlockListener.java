package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the scroll views behind the premium blur: mode 1 swallows every touch, so the
 * locked conversation cannot be scrolled; any other mode lets touches through.
 */
public final class TouchBlockListener implements View.OnTouchListener {
    public final int mode;

    public TouchBlockListener(int mode) {
        this.mode = mode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // true consumes the touch before the view sees it, so scrolling and taps stop; false
        // passes it on.
        return mode == 1;
    }
}
