/*
 * Animation spec that wraps an easing-based animation so it repeats with the given RepeatMode and
 * duration. Equality and hashing cover all three fields.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatableSpecWrapper implements AnimationSpec {
    public final long durationMillis;
    public final EasingCurve easing;
    public final RepeatMode repeatMode;

    public RepeatableSpecWrapper(EasingCurve easing, RepeatMode repeatMode, long durationMillis) {
        this.easing = easing;
        this.repeatMode = repeatMode;
        this.durationMillis = durationMillis;
    }

    @Override
    public final TriOperandBlend createAnimation(FunctionPair g) {
        // The inner animation is built from the easing first and then wrapped, so each call yields
        // a fresh RepeatableAnimation.
        RepeatableAnimation animation = new RepeatableAnimation(this.easing.createAnimation(g), this.repeatMode, this.durationMillis);
        return animation;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RepeatableSpecWrapper) {
            RepeatableSpecWrapper other = (RepeatableSpecWrapper) object;
            if (other.easing.equals(this.easing) && other.repeatMode == this.repeatMode && other.durationMillis == this.durationMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With an easing hash of 1, a repeatMode hash of 2 and a duration hash of 3, the result is
        // (1*31 + 2)*31 + 3 = 1026.
        int i3 = this.easing.hashCode() * 31;
        int i2 = (this.repeatMode.hashCode() + i3) * 31;
        int i = Long.hashCode(this.durationMillis);
        return i + i2;
    }
}
