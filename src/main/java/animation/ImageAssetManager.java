/*
 * Prepares image loading for a drawable: it normalizes the image folder path and takes its Context
 * from the callback's View. When the callback is not a View, it logs a warning and falls back to
 * an empty map and a null context.
 */
package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;

public final class ImageAssetManager {
    public static final Object lock = new Object();
    public final Context context;
    public final Map<String, LottieImageAsset> images;
    public String imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, Map map) {
        Context context;
        this.imageFolder = imageFolder;
        // make sure the folder ends with a path separator
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            // For example, "images" becomes "images/", while "images/" is kept; a null or empty
            // folder is left unchanged.
            this.imageFolder = imageFolder.concat("/");
        }
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // Here the passed-in map is discarded, so images supplied by the caller are
            // unavailable without a View.
            this.images = new HashMap();
            this.context = null;
            return;
        }
        context = ((View) callback).getContext();
        this.images = map;
        this.context = context;
    }
}
