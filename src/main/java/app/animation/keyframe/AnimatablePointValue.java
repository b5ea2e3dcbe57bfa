package app.animation.keyframe;

import app.animation.anim.KeyframeAnimation;
import app.animation.anim.PointKeyframeAnimation;
import app.animation.anim.VectorKeyframeAnimation;

import java.util.List;

/**
 * Chooses the animation by pointKind: 0 builds a point animation, and any other value builds a
 * vector animation.
 */
public final class AnimatablePointValue extends AnimatableValueBase {
    public final int pointKind;

    @Override // app.animation.keyframe.AnimatableValue
    public final KeyframeAnimation createAnimation() {
        List list = (List) this.items;
        switch (pointKind) {
            case 0:
                return new PointKeyframeAnimation(list);
            default:
                return new VectorKeyframeAnimation(list);
        }
    }

    public AnimatablePointValue(int i, List list) {
        super(list);
        this.pointKind = i;
    }
}
