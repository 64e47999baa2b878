/*
 * An interpolator that hands velocity and interpolation to the active curve, which starts as its
 * own SpringCurve and is reset to it.
 */
package unnamed;

public final class ReversibleInterpolator extends AnimationEasing {
    public VelocityInterpolator active;
    public final SpringCurve spring;
    public SpringInterpolator listener;

    public ReversibleInterpolator() {
        final SpringCurve springInterpolator = new SpringCurve();
        springInterpolator.increasing = false;
        this.spring = springInterpolator;
        this.active = springInterpolator;
    }

    @Override
    public final float getVelocity() {
        return this.active.getVelocity();
    }

    /**
     * Sets the spring's target, and its direction from whether finalValue is above currentValue,
     * then configures it with the positive distance. Velocity is negated when increasing, and
     * damping goes last; from 2 to 10 with velocity 5 gives configure(-5, 8, stiffness, minValue,
     * damping). Equal values count as not increasing and pass a distance of 0.
     */
    public final void animateTo(float finalValue, float currentValue, float velocity, float damping, float stiffness, float minValue) {
        SpringCurve springInterpolator = this.spring;
        this.active = springInterpolator;
        springInterpolator.target = finalValue;
        boolean z = finalValue > currentValue;
        springInterpolator.increasing = z;
        if (z) {
            springInterpolator.configure(-velocity, finalValue - currentValue, stiffness, minValue, damping);
        } else {
            springInterpolator.configure(velocity, currentValue - finalValue, stiffness, minValue, damping);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return this.active.getInterpolation(input);
    }
}
