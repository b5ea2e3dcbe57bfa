package app.animation.keyframe;

import app.animation.anim.GradientKeyframeAnimation;
import app.animation.anim.GradientStopKeyframeAnimation;
import app.animation.anim.KeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the animation by gradientKind: 0 and 1 pass that kind to GradientKeyframeAnimation, and
 * any other value animates gradient stops instead.
 */
public final class AnimatableGradientValue extends AnimatableValueBase {
    public final int gradientKind;

    @Override // app.animation.keyframe.AnimatableValue
    public final KeyframeAnimation createAnimation() {
        List list = (List) this.items;
        switch (gradientKind) {
            case 0:
                return new GradientKeyframeAnimation(0, list);
            case 1:
                return new GradientKeyframeAnimation(1, list);
            default:
                return new GradientStopKeyframeAnimation(list);
        }
    }

    public AnimatableGradientValue(int i, ArrayList arrayList) {
        super(arrayList);
        this.gradientKind = i;
    }
}
