package x6;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Material's RippleDrawableCompat under the name the callers use, built from a state (a_3) that holds
 * the shape drawable whose shape the ripple takes.
 */
public class a_2 extends RippleDrawableCompat implements a7.m {
    public a_2(a_3 state) {
        super(state.delegate.getShapeAppearanceModel());
    }

    public static final class a_3 {
        public final MaterialShapeDrawable delegate;

        public a_3(MaterialShapeDrawable delegate) {
            this.delegate = delegate;
        }
    }
}
