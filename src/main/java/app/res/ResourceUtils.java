package app.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat under the name the recovered code calls it by.
 */
public final class ResourceUtils {
    /** ResourcesCompat's scratch TypedValue; the callers only read it. */
    public static final ThreadLocal<TypedValue> tempTypedValues = new ThreadLocal<>();

    private ResourceUtils() {
    }

    public static int getColor(Resources resources, int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }

    public static final class Drawables {
        private Drawables() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
