package c0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat under the name the callers use: each member is a one-line call into androidx.core.
 */
public final class f_2 {
    /**
     * Not read by the members below.
     */
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    public static int b(Resources resources, int id) {
        // A null theme resolves the color without theme attributes.
        return ResourcesCompat.getColor(resources, id, null);
    }

    public static final class a_2 {
        public static Drawable a(Resources resources, int id, Resources.Theme theme) {
            // The theme lets theme attributes inside the drawable resolve.
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
