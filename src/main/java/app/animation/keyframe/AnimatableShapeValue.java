/*
 * Holds shape keyframes and builds a shape animation when shapeKind is 0, or a path animation for
 * any other kind, from the same list.
 */
package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableShapeValue extends AnimatableValueBase {
    public final int shapeKind;

    @Override // app.animation.keyframe.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        List list = (List) this.items;
        switch (shapeKind) {
            case 0:
                return new ShapeKeyframeAnimation(list);
            default:
                return new PathKeyframeAnimation(list);
        }
    }

    /**
     * Passing a list makes items a List, so the base class getKeyframes and isStatic can cast it.
     */
    public AnimatableShapeValue(int i, ArrayList arrayList) {
        super(arrayList);
        this.shapeKind = i;
    }
}
