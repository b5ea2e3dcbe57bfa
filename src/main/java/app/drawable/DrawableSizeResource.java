/*
 * Resource for arbitrary drawables that reports the drawable's runtime class and estimates its
 * size at four bytes per intrinsic pixel.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableSizeResource extends DrawableResource<Drawable> {
    public DrawableSizeResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = (Drawable) this.drawable;
        // Intrinsic sizes are -1 when a drawable has none. Example: width -1 and height 50 gives
        // -200, which is raised to 1, so the size is never below 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }
}
