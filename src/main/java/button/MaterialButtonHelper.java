/*
 * Builds and maintains a MaterialButton's layered background from the shape model b and the style
 * fields. e() stacks a surface layer under a colored background layer, insets the stack and wraps
 * it in a ripple with a mask, then stores the outer drawable in s. b() and a() find those layers
 * again by index in s, so they return null until e() has run. c() and d() change the shape or the
 * vertical insets and either rebuild the background or update the existing layers, while f()
 * refreshes width and colors in place.
 */
package button;

import androidx.core.graphics.drawable.DrawableCompat;
import a7.f_2;
import com.google.android.material.shape.ShapeAppearanceModel;
import a7.m;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.tortator.conversation.speaking.talk.practise.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;

import java.util.WeakHashMap;

import k0.c0_2;
import k0.l0_2;

import com.google.android.material.ripple.RippleUtils;

public final class MaterialButtonHelper {
    /**
     * Set true in the static block, so e() wraps the layers in a RippleDrawable and b() must
     * unwrap an InsetDrawable to reach them.
     */
    public static final boolean u;
    /**
     * True on API 22 and below; there c() rebuilds the whole background instead of updating the
     * existing layers.
     */
    public static final boolean v;
    /**
     * Insets of the layer stack inside the background, passed to InsetDrawable as c_4 left, e top,
     * d right, f bottom.
     */
    public int c_4;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public PorterDuff.Mode i;
    public ColorStateList j;
    public ColorStateList k;
    public ColorStateList l;
    public Drawable m;
    public boolean q;
    /**
     * Outermost drawable from the last e(): the ripple when u is set, otherwise the plain layer
     * list. b() and a() read layers from it.
     */
    public LayerDrawable s;
    public int t;
    /**
     * When set, the surface layer takes the theme's colorSurface instead of color 0.
     */
    public boolean n = false;
    /**
     * When set, c() and d() store new values but do not rebuild the background.
     */
    public boolean o = false;
    public boolean p = false;
    public boolean r = true;
    public final MaterialButton a;
    public ShapeAppearanceModel b;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        u = true;
        v = sdkInt <= 22;
    }

    /**
     * Stores the new shape model, then either rebuilds the background or pushes the model into the
     * existing background, surface and mask layers.
     */
    public final void c(ShapeAppearanceModel shapeModel) {
        b = shapeModel;
        if (v && !o) {
            WeakHashMap<View, l0_2> viewMap = c0_2.a;
            View button = a;
            // Padding is captured before e() and restored afterwards, so installing the new
            // background leaves the button's padding unchanged.
            int paddingStart = c0_2.e_2.f(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = c0_2.e_2.e(button);
            int paddingBottom = button.getPaddingBottom();
            e();
            c0_2.e_2.k(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Each getter re-reads s, so these calls do nothing until e() has built the layers.
            if (b(false) != null) {
                b(false).setShapeAppearanceModel(shapeModel);
            }
            if (b(true) != null) {
                b(true).setShapeAppearanceModel(shapeModel);
            }
            if (a() != null) {
                a().setShapeAppearanceModel(shapeModel);
            }
        }
    }

    /**
     * Replaces the top and bottom insets and shifts the padding by the same change, so content
     * keeps its place relative to the new inset.
     */
    public final void d(int top, int bottom) {
        WeakHashMap<View, l0_2> viewMap = c0_2.a;
        View button = a;
        int paddingStart = c0_2.e_2.f(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = c0_2.e_2.e(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = this.e;
        int oldBottom = f;
        f = bottom;
        this.e = top;
        // With o set, the new insets are only stored and take effect at the next e(), which reads
        // them.
        if (!o) {
            e();
        }
        // Example: top padding 20, old top inset 4 and new top inset 10 give top padding 20 + 10 -
        // 4 = 26.
        c0_2.e_2.k(button, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Builds the full background from the current fields and installs it on the button. It
     * replaces s, so layers returned earlier by a() or b() no longer belong to the button.
     */
    public final void e() {
        f_2 background = new f_2(b);
        MaterialButton button = a;
        background.j(button.getContext());
        DrawableCompat.setTintList(background, j);
        PorterDuff.Mode mode = i;
        if (mode != null) {
            DrawableCompat.setTintMode(background, mode);
        }
        float width = h;
        ColorStateList colors = this.k;
        // h goes into m.k on both layers and k into m.d. onStateChange reruns only when the list
        // is a different object.
        background.m.k = width;
        background.invalidateSelf();
        f_2.b_2 backgroundState = background.m;
        if (backgroundState.d != colors) {
            backgroundState.d = colors;
            background.onStateChange(background.getState());
        }
        f_2 surface = new f_2(b);
        // The surface has tint 0 and color 0 unless n is set.
        surface.setTint(0);
        float surfaceWidth = h;
        int surfaceColor = n ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        surface.m.k = surfaceWidth;
        surface.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        f_2.b_2 surfaceState = surface.m;
        if (surfaceState.d != surfaceColors) {
            surfaceState.d = surfaceColors;
            surface.onStateChange(surface.getState());
        }
        Drawable drawable;
        if (u) {
            DrawableCompat.setTint(m = new f_2(b), -1);
            ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(l);
            // Order matters: the surface sits at index 0 under the background at index 1, the
            // indices that b(true) and b(false) read.
            Drawable[] layers = {surface, background};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            int left = this.c_4;
            int top = this.e;
            int right = this.d;
            int bottom = f;
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
            Drawable mask = m;
            // The ripple's content is the inset stack and its mask is m, so the ripple has two
            // layers and a() returns index 1.
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, mask);
            drawable = rippleDrawable;
            s = rippleDrawable;
        } else {
            ShapeAppearanceModel shapeModel = b;
            f_2 maskShape = new f_2(shapeModel);
            x6.a_2.a_3 maskState = new x6.a_2.a_3(maskShape);
            DrawableCompat.setTintList(m = new x6.a_2(maskState), RippleUtils.sanitizeRippleDrawableColor(l));
            // In this layout the mask is a third layer of s itself, at index 2.
            Drawable[] layers = {surface, background, m};
            LayerDrawable layerDrawable = s = new LayerDrawable(layers);
            int left = this.c_4;
            int top = this.e;
            int right = this.d;
            int bottom = f;
            drawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        }
        button.setBackgroundDrawable(drawable);
        // The new background layer receives t and the button's current drawable state, so its
        // state matches the button's at once.
        f_2 mainDrawable = b(false);
        if (mainDrawable != null) {
            mainDrawable.l(t);
            mainDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Updates h, k and the surface color on the existing layers without rebuilding. It does
     * nothing before e() and touches the surface only when the background layer exists.
     */
    public final void f() {
        int defaultColor = 0;
        f_2 background = b(false);
        f_2 surface = b(true);
        if (background != null) {
            float width = h;
            ColorStateList colors = this.k;
            background.m.k = width;
            background.invalidateSelf();
            f_2.b_2 backgroundState = background.m;
            if (backgroundState.d != colors) {
                backgroundState.d = colors;
                background.onStateChange(background.getState());
            }
            if (surface != null) {
                float surfaceWidth = h;
                int surfaceColor = n ? MaterialColors.getColor(a, R.attr.colorSurface) : defaultColor;
                surface.m.k = surfaceWidth;
                surface.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                f_2.b_2 surfaceState = surface.m;
                if (surfaceState.d != surfaceColors) {
                    surfaceState.d = surfaceColors;
                    surface.onStateChange(surface.getState());
                }
            }
        }
    }

    /**
     * No drawable is built here; the button gets this background only when e() is called.
     */
    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeModel) {
        a = button;
        b = shapeModel;
    }

    /**
     * Returns index 2 when s has three or more layers, index 1 when it has two, and null when s is
     * unset or has one layer.
     */
    public final m a() {
        LayerDrawable layers = this.s;
        if (layers != null && layers.getNumberOfLayers() > 1) {
            return (m) (this.s.getNumberOfLayers() > 2 ? this.s.getDrawable(2) : this.s.getDrawable(1));
        }
        return null;
    }

    public final f_2 b(boolean z) {
        LayerDrawable layers = this.s;
        if (layers != null && layers.getNumberOfLayers() > 0) {
            // With u set, layer 0 of s is the InsetDrawable around the surface/background stack
            // and is unwrapped. z true picks index 0 (surface), false picks index 1 (background).
            return (f_2) (u ? (LayerDrawable) ((InsetDrawable) this.s.getDrawable(0)).getDrawable() : this.s)
                    .getDrawable(!z ? 1 : 0);
        }
        return null;
    }
}
