package unnamed;

import androidx.compose.animation.core.AnimationVector;
/**
 * Blends three animation vectors through a key. combine first computes the key from the three
 * vectors, then passes it with the same vectors to blendWithKey. Implementers supply the key and
 * blending steps.
 */
public interface TriOperandBlend {
    default AnimationVector combine(AnimationVector initialVelocity, AnimationVector targetVelocity, AnimationVector currentValue) {
        return blendWithKey(computeKey(initialVelocity, targetVelocity, currentValue), initialVelocity, targetVelocity, currentValue);
    }

    boolean needsBlend();

    long computeKey(AnimationVector v1, AnimationVector v2, AnimationVector v3);

    AnimationVector blendWithKey(long timeMillis, AnimationVector initialVelocity, AnimationVector targetVelocity, AnimationVector currentValue);

    AnimationVector blend(long key, AnimationVector v1, AnimationVector v2, AnimationVector v3);
}
