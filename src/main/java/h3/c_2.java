package h3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget under the name the callers use: g is onLoadCleared, h is onResourceReady.
 */
public abstract class c_2<T> extends CustomTarget<T> {
    /**
     * Runs from onLoadCleared; the resource from h must not be used after this.
     */
    public abstract void g(Drawable placeholder);

    public abstract void h(Object resource);

    @Override
    public void onLoadCleared(Drawable placeholder) {
        g(placeholder);
    }

    /**
     * The transition is not passed on, so h gets the bare resource.
     */
    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        h(resource);
    }
}
