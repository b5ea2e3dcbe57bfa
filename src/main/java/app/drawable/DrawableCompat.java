/*
 * Loads a drawable resource from otherContext, optionally under a given theme. It tries
 * AppCompatResources first and otherwise falls back to ResourcesCompat. The static enabled flag is
 * shared by all callers. It is cleared the first time the AppCompat classes turn out to be
 * missing, so later calls skip straight to the fallback.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableCompat {
    public static Drawable loadThemedDrawable(Context context, Context otherContext, int resId, Resources.Theme theme) {
        try {
            if (enabled) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(otherContext, theme) : otherContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            enabled = false;
        } catch (IllegalStateException e2) {
            // An IllegalStateException is rethrown when both contexts belong to the same package.
            // For a foreign package, ContextCompat is used instead, and the theme is not applied.
            if (context.getPackageName().equals(otherContext.getPackageName())) {
                throw e2;
            }
            return ContextCompat.getDrawable(otherContext, resId);
        } catch (Resources.NotFoundException unused) {
        }
        // Uses the given theme, or otherContext's own theme when none is given.
        return ResourcesCompat.getDrawable(otherContext.getResources(), resId, theme == null ? otherContext.getTheme() : theme);
    }

    /**
     * Volatile, so once one thread disables the AppCompat path the other threads see it.
     */
    public static volatile boolean enabled = true;
}
