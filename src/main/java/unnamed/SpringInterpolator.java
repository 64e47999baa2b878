package unnamed;

/**
 * A damped spring stepped forward in time, moving position toward target. Optional reflection
 * keeps position within 0 to 1. stiffness and mass must be positive for the step count and the
 * rest test to be finite.
 */
public final class SpringInterpolator implements MotionInterpolator {
    public double damping;
    public double stiffness;
    public double target;
    public float lastTime;
    public float position;
    public float velocity;
    public float mass;
    public float threshold;
    /**
     * Bit 1 mirrors a position below 0 back above it, and bit 2 mirrors a position above 1 back
     * below it. Either way the velocity is reversed.
     */
    public int reflectFlags;

    @Override // unnamed.MotionInterpolator
    public final float getInitialVelocity() {
        return 0.0f;
    }

    @Override // unnamed.MotionInterpolator
    public final boolean isAtRest() {
        double offset = this.position - this.target;
        double k = this.stiffness;
        double v = this.velocity;
        // At rest means sqrt((k * offset² + m * v²) / k) is no more than threshold. For example, k
        // = 100, m = 1, offset 0.01 and v = 0 give exactly 0.01.
        return Math.sqrt((k * offset * offset + v * v * this.mass) / k) <= this.threshold;
    }

    @Override // unnamed.MotionInterpolator, android.animation.TimeInterpolator
    public final float getInterpolation(float time) {
        double elapsed = time - this.lastTime;
        // If time has not moved forward, no integration runs, but lastTime is still updated and
        // the rest check still applies.
        if (!(elapsed <= 0.0d)) {
            double k = this.stiffness;
            double c = this.damping;
            // Integrate the spring over several midpoint substeps.
            int steps = (int) (9.0d / (Math.sqrt(k / this.mass) * elapsed * 4.0d) + 1.0d);
            double dt = elapsed / steps;
            for (int step = 0; step < steps; step++) {
                float pos = this.position;
                double x = pos;
                double tgt = this.target;
                float vel = this.velocity;
                double v = vel;
                double m = this.mass;
                // The velocity at half a step comes first. The velocity change is then taken from
                // the spring and damping force at the half-step position and velocity.
                double midVelocity = (-k * (x - tgt) - c * v) / m * dt / 2.0d + v;
                double deltaVelocity = (-(dt * midVelocity / 2.0d + x - tgt) * k - midVelocity * c) / m * dt;
                float newVelocity = vel + (float) deltaVelocity;
                this.velocity = newVelocity;
                float newPosition = pos + (float) ((deltaVelocity / 2.0d + v) * dt);
                this.position = newPosition;
                int flags = this.reflectFlags;
                if (flags > 0) {
                    if (newPosition < 0.0f && (flags & 1) == 1) {
                        newPosition = -newPosition;
                        this.position = newPosition;
                        newVelocity = -newVelocity;
                        this.velocity = newVelocity;
                    }
                    if (newPosition > 1.0f && (flags & 2) == 2) {
                        // A position of 1.2 becomes 0.8, mirrored about 1.
                        this.position = 2.0f - newPosition;
                        this.velocity = -newVelocity;
                    }
                }
            }
        }
        this.lastTime = time;
        if (isAtRest()) {
            // Once at rest, position snaps exactly to target, so later calls return target until
            // the spring is disturbed.
            this.position = (float) this.target;
        }
        return this.position;
    }
}
