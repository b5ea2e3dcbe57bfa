package app.animation.keyframe;

import app.animation.anim.KeyframeAnimation;
import app.animation.frame.Keyframe;

import java.util.List;

/**
 * Source of keyframes that can build a runtime animation.
 */
public interface AnimatableValue<K, A> {
    KeyframeAnimation<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
