/*
 * Static helpers that prepare a drawable for tinting and apply or clear a single color tint,
 * branching on the running API level.
 */
package app.drawable.tint;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Tinting helpers for drawables.
 */
public final class DrawableTintHelper {

    /**
     * Prepares the drawable for tinting based on current running API level
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        boolean preMarshmallow = Build.VERSION.SDK_INT < 23;
        if (drawable == null) {
            return null;
        }
        // With a tint, the drawable is wrapped and mutated, and tintMode is applied only when
        // non-null; the tint colors themselves are not set here.
        if (tint != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
            return drawable;
        }
        // Without a tint, only levels below 23 mutate, and the original drawable is returned
        // unwrapped.
        if (preMarshmallow) {
            drawable.mutate();
        }
        return drawable;
    }

    /**
     * Sets tint to the Drawable based on current running API level
     */
    public static void setTint(Drawable drawable, int tint) {
        boolean hasTint;
        // A color of 0 counts as no tint, so it clears the tint rather than applying transparent
        // black.
        if (tint != 0) {
            hasTint = true;
        } else {
            hasTint = false;
        }
        // Only API 21 uses a SRC_IN color filter, or clears the filter when there is no tint.
        if (Build.VERSION.SDK_INT == 21) {
            if (hasTint) {
                drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                return;
            } else {
                drawable.setColorFilter(null);
                return;
            }
        }
        if (hasTint) {
            DrawableCompat.setTint(drawable, tint);
        } else {
            DrawableCompat.setTintList(drawable, null);
        }
    }
}
