/*
 * Gets an AssetManager from the View that owns a drawable callback, or logs a warning and keeps
 * null when the callback is not a View. It also holds empty font and glyph maps, a text cache pair
 * and the ".ttf" extension for later font lookups.
 */
package animation;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class AnimationAssets {
    public final AssetManager assets;
    public final HashMap fontMap = new HashMap();
    public final String fontExtension = ".ttf";
    public final MutablePair textCache = new MutablePair();
    public final HashMap glyphMap = new HashMap();

    public AnimationAssets(Drawable.Callback callback) {
        AssetManager assets;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // A null callback also lands here, since instanceof is false for null.
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.assets = assets;
    }
}
