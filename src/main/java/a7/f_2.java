package a7;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material's MaterialShapeDrawable under the name the callers use. The callers write the stroke width
 * and colour into m (the drawable's state) and then call invalidateSelf or onStateChange, which hand
 * them to the real drawable.
 */
public class f_2 extends MaterialShapeDrawable implements m {
    public final b_2 m = new b_2();

    public f_2(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    /**
     * Gives the drawable the context it needs to tint elevation with the theme's overlay colour.
     * Call it before setting elevation.
     */
    public void j(Context context) {
        initializeElevationOverlay(context);
    }

    public void l(float elevation) {
        setElevation(elevation);
    }

    @Override
    public void invalidateSelf() {
        // m is null while the superclass constructor runs.
        if (m != null && m.k != getStrokeWidth()) {
            // setStrokeWidth calls invalidateSelf again. The widths then match, so that nested
            // call reaches super.invalidateSelf, and returning here avoids a second invalidate.
            setStrokeWidth(m.k);
            return;
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (m != null && m.d != getStrokeColor()) {
            // setStrokeColor applies the state itself. The colours then match by reference, so the
            // nested onStateChange goes no deeper.
            setStrokeColor(m.d);
        }
        return super.onStateChange(state);
    }

    /** The stroke part of the drawable's state: k is the width, d the colour. */
    public static final class b_2 {
        public float k;
        public ColorStateList d;
    }
}
