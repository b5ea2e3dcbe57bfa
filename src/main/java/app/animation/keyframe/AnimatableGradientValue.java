/*
 * Keyframe-list value whose animation class is chosen by gradientKind: 0 gives a color animation,
 * 1 an integer animation, and any other value a gradient-color animation. Whichever animation is
 * built receives the same list that was passed to the constructor.
 */
package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableGradientValue extends AnimatableValueBase {
    public final int gradientKind;

    @Override // app.animation.keyframe.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        List list = (List) this.items;
        // For example, a gradientKind of 2 or -1 reaches default and builds a
        // GradientColorKeyframeAnimation.
        switch (gradientKind) {
            case 0:
                return new ColorKeyframeAnimation(list);
            case 1:
                return new IntegerKeyframeAnimation(list);
            default:
                return new GradientColorKeyframeAnimation(list);
        }
    }

    public AnimatableGradientValue(int i, ArrayList arrayList) {
        super(arrayList);
        this.gradientKind = i;
    }
}
