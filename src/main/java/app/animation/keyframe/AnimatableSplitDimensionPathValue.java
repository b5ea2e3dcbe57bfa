/*
 * Animates a point whose x and y come from two separate float values. createAnimation builds one
 * float animation per axis and joins them into a split-dimension path animation. This type has no
 * keyframe list of its own, so getKeyframes throws, and it counts as static only when both axes
 * are static.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2) {
        this.xDimension = animatableFloatValue;
        this.yDimension = animatableFloatValue2;
    }

    @Override // app.animation.keyframe.AnimatableValue
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        BaseKeyframeAnimation<Float, Float> createAnimation = this.xDimension.createAnimation();
        BaseKeyframeAnimation<Float, Float> createAnimation2 = this.yDimension.createAnimation();
        // The casts hold because AnimatableFloatValue.createAnimation returns a
        // FloatKeyframeAnimation.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) createAnimation, (FloatKeyframeAnimation) createAnimation2);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public final List<Keyframe<PointF>> getKeyframes() {
        // No combined keyframe list exists. Callers must use isStatic or createAnimation instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.animation.keyframe.AnimatableValue
    public final boolean isStatic() {
        // Both axes must be static: a static x with an animated y still yields false.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
