/*
 * Holds a callback interface with a single completion hook, and a margin-aware layout params type
 * that adds a gravity value. GravityLayoutParams can be read from XML attributes, created with
 * fixed defaults, or copied from other params. Only a GravityLayoutParams source carries its
 * gravity over.
 */
package ui.layout.params;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import common.CloseUtils;

public abstract class LayoutContainer {

    public interface Callback {
        void onFinished();
    }

    public static class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public GravityLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.gravity = 0;
            // Gravity is read from index 0 of the ActionBarLayout styleable and defaults to 0.
            // After recycle the TypedArray must not be used again.
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.ActionBarLayout);
            this.gravity = typedArrayObtainStyledAttributes.getInt(0, 0);
            typedArrayObtainStyledAttributes.recycle();
        }

        public GravityLayoutParams() {
            super(-2, -2);
            this.gravity = 8388627;
        }

        /**
         * A plain LayoutParams source has no gravity of its own, so gravity stays 0.
         */
        public GravityLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.gravity = 0;
        }

        public GravityLayoutParams(GravityLayoutParams source) {
            super(source);
            this.gravity = 0;
            this.gravity = source.gravity;
        }
    }
}
