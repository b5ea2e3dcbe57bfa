/*
 * Glide decoder that claims every input and wraps an already-built Drawable in a
 * DrawableSizeResource. A null drawable yields null, so no resource is produced.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        // Because handles always returns true, a non-Drawable input reaches this cast and throws
        // ClassCastException.
        Drawable drawable = (Drawable) obj;
        if (drawable != null) {
            return new DrawableSizeResource(drawable);
        }
        return null;
    }
}
