/*
 * Float-valued animatable property that keeps its keyframes in the base class list and turns them
 * into a float keyframe animation.
 */
package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableFloatValue extends AnimatableValueBase {
    /**
     * The no-argument form holds a single keyframe with value 0.0f.
     */
    public AnimatableFloatValue() {
        super(Float.valueOf(0.0f));
    }

    public AnimatableFloatValue(ArrayList arrayList) {
        super(arrayList);
    }

    @Override // app.animation.keyframe.AnimatableValue
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) this.items);
    }
}
