/*
 * Base Glide resource holding a drawable that must not be null. get hands out a fresh drawable
 * from the ConstantState when there is one, so each caller gets its own bounds and state;
 * otherwise it returns the shared instance. initialize warms the bitmap behind a BitmapDrawable,
 * or a GifDrawable's first frame. Subclasses supply the size, the resource class and the recycle
 * behaviour.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    @Override
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        if (constantState == null) {
            return t;
        }
        return constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else if (t instanceof GifDrawable) {
            bitmap = ((GifDrawable) t).getFirstFrame();
        } else {
            // Other drawable types have no bitmap to prepare, so initialization does nothing for
            // them.
            return;
        }
        bitmap.prepareToDraw();
    }

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }
}
