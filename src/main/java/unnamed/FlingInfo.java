/*
 * Immutable record of a fling, holding its starting velocity, travelled distance and duration,
 * compared and hashed by value.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float velocity, float distance, long duration) {
        this.initialVelocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlingInfo)) {
            return false;
        } else {
            FlingInfo that = (FlingInfo) other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
                return false;
            } else if (Float.compare(this.distance, that.distance) != 0) {
                return false;
            } else {
                return this.duration == that.duration;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.initialVelocity);
        // Fields are folded in declaration order with multiplier 31, so swapping the velocity and
        // distance values gives a different hash.
        result = (result * 31 + Float.hashCode(this.distance)) * 31;
        return result + Long.hashCode(this.duration);
    }

    @Override
    public String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
