/*
 * Groups the animatable parts of a transform as a content model: a path value, position, scale,
 * rotation, skew, skew angle and three opacity values. Every field is set once in the constructor,
 * and any of them may be null. The no-argument form leaves all nine null.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatableTransform implements ContentModel {
    public final AnimatablePathValue content;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue opacity;
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue skewAngle;
    public final AnimatableFloatValue endOpacity;
    public final AnimatablePointValue skew;
    public final AnimatablePointValue scale;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The argument order differs from the field declaration order. The third argument is scale,
     * the fifth skew, the sixth start opacity, the seventh end opacity, the eighth skew angle and
     * the ninth opacity.
     */
    public AnimatableTransform(AnimatablePathValue pathSource, AnimatableValue<PointF, PointF> animatableValue, AnimatablePointValue animatablePointValue, AnimatableFloatValue animatableFloatValue, AnimatablePointValue animatablePointValue2, AnimatableFloatValue animatableFloatValue2, AnimatableFloatValue animatableFloatValue3, AnimatableFloatValue animatableFloatValue4, AnimatableFloatValue animatableFloatValue5) {
        this.content = pathSource;
        this.position = animatableValue;
        this.scale = animatablePointValue;
        this.rotation = animatableFloatValue;
        this.skew = animatablePointValue2;
        this.startOpacity = animatableFloatValue2;
        this.endOpacity = animatableFloatValue3;
        this.skewAngle = animatableFloatValue4;
        this.opacity = animatableFloatValue5;
    }

    @Override // app.animation.model.ContentModel
    public final Content toContent(LottieDrawable player, BaseLayer layer) {
        // Returns null for any player and layer, so no Content object comes from this model.
        return null;
    }
}
