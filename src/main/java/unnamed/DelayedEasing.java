/*
 * Delayed, eased tween between two floats. toPacked gives the total time in nanoseconds,
 * interpolatePacked gives the value at a play time, and fromPacked estimates a velocity by
 * sampling interpolatePacked twice. Times are converted to nanoseconds from the millisecond
 * constructor arguments.
 */
package unnamed;

public final class DelayedEasing implements PackedFloatMapper {

    public final long durationNanos;
    public final long delayNanos;
    public final int playMode;

    public final ActionCallback easing;

    public DelayedEasing(int durationMillis, int delayMillis, ActionCallback easing) {
        // playMode keeps the raw duration in milliseconds; when it is zero, interpolation jumps
        // straight to the end value instead of dividing by zero.
        this.playMode = durationMillis;
        this.easing = easing;

        this.durationNanos = (long) durationMillis * 1000000L;
        this.delayNanos = (long) delayMillis * 1000000L;
    }

    @Override
    public long toPacked(float start, float end, float startVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public float interpolatePacked(long playTimeNanos, float start, float end, float endVelocity) {
        // Play time is shifted by the delay and clamped to [0, duration]; with a 300 ms duration
        // and a 100 ms delay, 250 ms maps to 150 ms, a fraction of 0.5.
        long clampedPlayTimeNanos = playTimeNanos - this.delayNanos >= 0L ? playTimeNanos - this.delayNanos : 0L;
        if (clampedPlayTimeNanos > this.durationNanos) {
            clampedPlayTimeNanos = this.durationNanos;
        }

        float playTimeFraction = this.playMode == 0 ? 1.0F : (float) clampedPlayTimeNanos / (float) this.durationNanos;

        float easedFraction = this.easing.transform(playTimeFraction);
        return start * (1.0F - easedFraction) + end * easedFraction;
    }

    // Velocity from the value change over the last millisecond.
    @Override
    public float fromPacked(long playTimeNanos, float start, float end, float endVelocity) {
        long clampedPlayTimeNanos = playTimeNanos - this.delayNanos >= 0L ? playTimeNanos - this.delayNanos : 0L;
        if (clampedPlayTimeNanos > this.durationNanos) {
            clampedPlayTimeNanos = this.durationNanos;
        }

        // At the start of play the given velocity is returned unchanged; otherwise the change over
        // one millisecond is multiplied by 1000 to give a per-second rate.
        if (clampedPlayTimeNanos == 0L) {
            return endVelocity;
        } else {
            float previousValue = this.interpolatePacked(clampedPlayTimeNanos - 1000000L, start, end, endVelocity);
            float thisValue = this.interpolatePacked(clampedPlayTimeNanos, start, end, endVelocity);
            return (thisValue - previousValue) * 1000.0F;
        }
    }
}
