/*
 * Holds point keyframes and builds one of two animations from the same list: a point animation for
 * pointKind 0, or a scale animation for any other kind.
 */
package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;

import java.util.List;

public final class AnimatablePointValue extends AnimatableValueBase {
    public final int pointKind;

    @Override // app.animation.keyframe.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        List list = (List) this.items;
        // Only 0 selects the point animation. A value of 1, 2 or a negative number builds the
        // scale animation.
        switch (pointKind) {
            case 0:
                return new PointKeyframeAnimation(list);
            default:
                return new ScaleKeyframeAnimation(list);
        }
    }

    public AnimatablePointValue(int i, List list) {
        super(list);
        this.pointKind = i;
    }
}
