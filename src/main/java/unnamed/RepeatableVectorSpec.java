/*
 * Repeats a CurveSpec animation a fixed number of times, either restarting each cycle or, in other
 * modes, playing odd-numbered cycles backwards. All times are held in nanoseconds, and one cycle
 * lasts the inner animation's duration plus its delay. blendWithKey and blend both map the overall
 * play time onto a time inside one cycle through getPlaytimeNanos, then ask the inner animation
 * for a value or a velocity respectively.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatableVectorSpec implements Restrictable {

    public final int iterations;
    public final CurveSpec animation;
    public final RepeatMode repeatMode;
    public final long durationNanos;
    public final long startDelayNanos;


    public RepeatableVectorSpec(
            int iterations,
            CurveSpec animation,
            RepeatMode repeatMode,
            long startDelayMillis) {

        this.iterations = iterations;
        this.animation = animation;
        this.repeatMode = repeatMode;

        // If fail returns instead of throwing, the throw null raises a NullPointerException, so no
        // instance with a count below 1 is ever built.
        if (iterations < 1) {
            ErrorsKt.fail("Iterations count can't be less than 1");
            throw null;
        }

        // Example: a 300 ms duration with a 100 ms delay gives a cycle of 400,000,000 ns.
        this.durationNanos = 1_000_000L * (animation.getDurationMillis() + animation.getDelayMillis());
        this.startDelayNanos = startDelayMillis * 1_000_000L;
    }

    @Override
    public final long computeKey(
            AnimationVector animationVector,
            AnimationVector animationVector2,
            AnimationVector animationVector3
    ) {
        // Total play time is every cycle minus the start delay, e.g. 3 cycles of 400 ms with a 100
        // ms delay give 1,100 ms, expressed in nanoseconds.
        return RepeatableVectorSpec.this.iterations * RepeatableVectorSpec.this.durationNanos - RepeatableVectorSpec.this.startDelayNanos;
    }

    @Override
    public final AnimationVector blendWithKey(
            long playTime,
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    ) {
        long j1 = getPlaytimeNanos(playTime);
        AnimationVector endVal = getEndValueForCycle(playTime, initialValue, initialVelocity, targetValue);
        return animation.valueAt(j1, initialValue, targetValue, endVal);
    }

    @Override
    public final AnimationVector blend(
            long playTime,
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    ) {
        long j1 = getPlaytimeNanos(playTime);
        AnimationVector endVal = getEndValueForCycle(playTime, initialValue, initialVelocity, targetValue);
        return animation.velocityAt(j1, initialValue, targetValue, endVal);
    }

    public final long getPlaytimeNanos(long playTime) {
        long playTimeWithDelay = playTime + startDelayNanos;
        // Times at or before the delayed start clamp to the very beginning of the first cycle.
        if (playTimeWithDelay <= 0L) {
            return 0L;
        }

        long iteration = playTimeWithDelay / durationNanos;
        // Past the last cycle the index is held at iterations - 1, so the in-cycle time keeps
        // growing beyond durationNanos instead of wrapping around.
        long clampedIteration = Math.min(iteration, iterations - 1L);

        // Example with a 400 ms cycle and 500 ms of delayed play time: iteration 1 is odd, so a
        // non-Restart mode returns 800 - 500 = 300 ms, while Restart returns 500 - 400 = 100 ms.
        if (repeatMode == RepeatMode.Restart || (clampedIteration % 2L == 0L)) {
            return playTimeWithDelay - (clampedIteration * durationNanos);
        } else {
            return ((clampedIteration + 1L) * durationNanos) - playTimeWithDelay;
        }
    }

    public final AnimationVector getEndValueForCycle(long playTime,
                                                AnimationVector initialValue,
                                                AnimationVector targetValue,
                                                AnimationVector initialVelocity) {
        // The nested blend sees exactly durationNanos here, not more, so it takes the
        // targetValue branch and the recursion stops after one level.
        if (playTime + startDelayNanos > durationNanos) {
            return blend(durationNanos - startDelayNanos, initialValue, targetValue, initialVelocity);
        } else {
            return targetValue;
        }
    }
}
