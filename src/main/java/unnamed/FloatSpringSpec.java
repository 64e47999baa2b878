/*
 * Spring animation spec for floats: it builds a damped spring from a damping ratio and stiffness,
 * estimates how long an animation takes to settle, and samples value and velocity at a given play
 * time. The settle estimate divides displacement and velocity by the threshold, so being settled
 * means the normalized displacement stays within 1. It then handles overdamped, underdamped or
 * critically damped motion, in closed form or by Newton's method. Sampling writes the target into
 * the shared spring's initialValue, then unpacks two floats from the long that evaluate returns.
 */
package unnamed;

public final class FloatSpringSpec implements VectorSerializer {
    /**
     * naturalFrequency holds the square root of the stiffness; initialValue is rewritten on every
     * value or velocity call.
     */
    public final DampedSpring spring;
    /**
     * Displacement and velocity are divided by this, so a displacement within the threshold of the
     * target counts as settled.
     */
    public final float threshold;

    public FloatSpringSpec(float dampingRatio, float stiffness, float threshold) {
        this.threshold = threshold;
        DampedSpring dampedSpring = new DampedSpring();
        dampedSpring.initialValue = 1.0f;
        // These defaults are replaced below, so the spring ends with the given damping ratio and
        // naturalFrequency equal to sqrt(stiffness).
        dampedSpring.naturalFrequency = Math.sqrt((double) 50.0f);
        dampedSpring.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            ThrowingCallback.a("Damping ratio must be non-negative");
        }
        dampedSpring.dampingRatio = dampingRatio;
        if (((float) (dampedSpring.naturalFrequency * dampedSpring.naturalFrequency)) <= 0.0f) {
            ThrowingCallback.a("Spring stiffness constant must be positive.");
        }
        // Math.sqrt of a negative stiffness gives NaN.
        dampedSpring.naturalFrequency = Math.sqrt((double) stiffness);
        this.spring = dampedSpring;
    }

    // Time until the spring settles within the threshold, in nanoseconds.
    @Override
    public final long getDurationNanos(float value1, float value2, float velocity) {
        long dur;
        DampedSpring spring = this.spring;
        double frequency = spring.naturalFrequency;
        // Squaring naturalFrequency recovers the stiffness passed to the constructor.
        float k = (float) (frequency * frequency);
        float b2 = spring.dampingRatio;
        float t = this.threshold;
        // Dividing by the threshold makes 1 the settle bound: a gap of 1 with threshold 0.01
        // becomes x0 = 100.
        float x0 = (value1 - value2) / t;
        float v0 = velocity / t;
        if (b2 == 0.0f) {
            // With zero damping a fixed millisecond count is used; multiplied by 1,000,000 at the
            // return it gives 9,223,372,036,854,000,000, which still fits in a long.
            dur = 9223372036854L;
        } else {
            double stiffness = k;
            double zeta = b2;
            double v = v0;
            double displacement = x0;
            double zo = Math.sqrt(stiffness) * (zeta * 2.0);
            // zo is 2ζω and disc is 4ω²(ζ²−1), the discriminant of s² + 2ζωs + ω² = 0, whose sign
            // picks the damping regime.
            double disc = zo * zo - stiffness * 4.0;
            double sqrtDisc;
            if (disc < 0.0) {
                sqrtDisc = 0.0;
            } else {
                sqrtDisc = Math.sqrt(disc);
            }
            double b = disc < 0.0 ? Math.sqrt(Math.abs(disc)) : 0.0;
            // r1 and r2 are the characteristic roots; when disc is negative both equal −ζω, the
            // decay rate, and im is the damped angular frequency.
            double r1 = (-zo + sqrtDisc) * 0.5;
            double im = b * 0.5;
            double r2 = (-zo - sqrtDisc) * 0.5;
            // A spring already at rest on its target needs no time.
            if (displacement == 0.0 && v == 0.0) {
                dur = 0L;
            } else {
                // Motion is symmetric, so a negative displacement is mirrored to positive by also
                // flipping the velocity sign.
                if (displacement < 0.0) {
                    v = -v;
                }
                double x = Math.abs(displacement);
                // delta starts at Double.MAX_VALUE so each Newton loop runs at least once.
                double delta = Double.MAX_VALUE;
                double t_d;
                if (zeta > 1.0) { // Overdamped
                    // Each Newton step seeks a root of x(t) + target, so target 1 solves for x(t)
                    // = −1 and target −1 for x(t) = 1.
                    double target = 1.0;
                    double disc2 = r1 - r2;
                    // With x(t) = A·e^(r2·t) + Bc·e^(r1·t), A and Bc are fixed by x(0) = x and
                    // x'(0) = v.
                    double A = (r1 * x - v) / disc2;
                    double Bc = x - A;
                    // t1 and t2 are the times at which each term alone has magnitude 1; the larger
                    // finite one seeds Newton.
                    double t1 = Math.log(Math.abs(1.0 / Bc)) / r1;
                    double t2 = Math.log(Math.abs(1.0 / A)) / r2;
                    double tmax;
                    // An exponent field of all ones means t1 is NaN or infinite, so the other
                    // estimate is taken.
                    if ((Double.doubleToRawLongBits(t1) & 0x7fffffffffffffffL) >= 0x7ff0000000000000L) {
                        tmax = t2;
                    } else if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) >= 0x7ff0000000000000L) {
                        tmax = t1;
                    } else {
                        tmax = Math.max(t1, t2);
                    }
                    double bcR1 = Bc * r1;
                    // crit is where x'(t) = 0, the time of the only extremum.
                    double crit = Math.log(bcR1 / (-A * r2)) / (r2 - r1);
                    double tguess = tmax;
                    if (!Double.isNaN(crit) && !(crit <= 0.0)) {
                        if (crit > 0.0) {
                            double xHat = Math.exp(r1 * crit) * Bc;
                            // If the extremum does not dip below −1, only the decay to +1 matters;
                            // the guess becomes 0 when A > 0 and Bc < 0.
                            if (-(Math.exp(crit * r2) * A + xHat) < 1.0) {
                                tguess = A > 0.0 && Bc < 0.0 ? 0.0 : tguess;
                                target = -1.0;
                            } else {
                                // Otherwise the guess is the inflection point, where x''(t) = 0,
                                // and target stays 1 to find the crossing of −1.
                                tguess = Math.log(-(A * r2 * r2) / (bcR1 * r1)) / disc2;
                            }
                        } else {
                            tguess = Math.log(-(A * r2 * r2) / (bcR1 * r1)) / disc2;
                        }
                    } else {
                        // With no extremum ahead, the solve seeks x(t) = 1 starting from tmax.
                        target = -1.0;
                    }
                    double aR2 = A * r2;
                    // Newton is skipped when the slope at the guess is below 0.0001 in magnitude,
                    // because each step divides by that slope.
                    if (!(Math.abs(Math.exp(r2 * tguess) * aR2 + Math.exp(r1 * tguess) * bcR1) < 0.0001)) {
                        // Newton solve for time.
                        int i = 0;
                        // At most 100 steps, stopping once a step moves the time by 0.001 or less.
                        while (delta > 0.001 && i < 100) {
                            i++;
                            double r1t = r1 * tguess;
                            double r2t = r2 * tguess;
                            double value = Math.exp(r2t) * A + Math.exp(r1t) * Bc + target;
                            double slope = Math.exp(r2t) * aR2 + Math.exp(r1t) * bcR1;
                            double xg2 = tguess - value / slope;
                            delta = Math.abs(tguess - xg2);
                            tguess = xg2;
                        }
                    }
                    t_d = tguess;
                } else if (zeta < 1.0) { // Underdamped
                    // y0 is the sine coefficient, so the envelope is sqrt(x² + y0²)·e^(r1·t) and
                    // t_d is when it reaches 1. Example: ζ = 0.5, stiffness 100, x = 100, v = 0
                    // gives r1 = −5, im ≈ 8.66, y0 ≈ 57.7, starting envelope ≈ 115.5, t_d ≈ 0.95
                    // s, so 949,000,000 ns is returned.
                    double y0 = (v - r1 * x) / im;
                    t_d = Math.log(1.0 / Math.sqrt(y0 * y0 + x * x)) / r1;
                } else { // Critically damped
                    double target = -1.0;
                    // With equal roots x(t) = (x + Bc·t)·e^(r1·t), where Bc = v − r1·x.
                    double r1x = r1 * x;
                    double Bc = v - r1x;
                    double t1 = Math.log(Math.abs(1.0 / x)) / r1;
                    double logInv = Math.log(Math.abs(1.0 / Bc));
                    double t2 = logInv;
                    // Six fixed-point passes on u = r1·t approximate when |Bc·t|·e^(r1·t) = 1;
                    // dividing by r1 afterwards turns u back into a time.
                    for (int iters = 0; iters < 6; iters++) {
                        t2 = logInv - Math.log(Math.abs(t2 / r1));
                    }
                    t2 = t2 / r1;
                    double tmax;
                    if ((Double.doubleToRawLongBits(t1) & 0x7fffffffffffffffL) >= 0x7ff0000000000000L) {
                        tmax = t2;
                    } else if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) >= 0x7ff0000000000000L) {
                        tmax = t1;
                    } else {
                        tmax = Math.max(t1, t2);
                    }
                    // tc is where x'(t) = 0, and x_hattc is the displacement there.
                    double tc = -(r1x + Bc) / (r1 * Bc);
                    double r1tc = r1 * tc;
                    double x_hattc = Math.exp(r1tc) * (Bc * tc) + Math.exp(r1tc) * x;
                    double tguess = tmax;
                    if (!Double.isNaN(tc) && !(tc <= 0.0)) {
                        // If that extremum stays above −1, target stays −1 to solve x(t) = 1,
                        // starting at 0 when Bc < 0 and x > 0, otherwise at tmax.
                        if (tc > 0.0 && -x_hattc < 1.0) {
                            tguess = Bc < 0.0 && x > 0.0 ? 0.0 : tguess;
                        } else {
                            // Otherwise the guess is the inflection point, where x''(t) = 0, and
                            // target 1 solves for the crossing of −1.
                            tguess = -(2.0 / r1) - x / Bc;
                            target = 1.0;
                        }
                    }
                    // Newton solve for time.
                    int i = 0;
                    // Same stopping rules as the overdamped loop, but with no small-slope check
                    // first.
                    while (delta > 0.001 && i < 100) {
                        i++;
                        double r1t = r1 * tguess;
                        double xg2 = tguess - (Math.exp(r1t) * (Bc * tguess + x) + target)
                                / (Math.exp(r1t) * ((r1t + 1.0) * Bc + r1x));
                        delta = Math.abs(tguess - xg2);
                        tguess = xg2;
                    }
                    t_d = tguess;
                }
                // t_d is in seconds; the cast truncates toward zero to whole milliseconds.
                dur = (long) (t_d * 1000.0);
            }
        }
        // Milliseconds are scaled to nanoseconds.
        return dur * 1000000L;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float value1, float value2, float velocity) {
        // Integer division drops the sub-millisecond part of the play time.
        long playTimeMillis = playTimeNanos / 1000000L;
        DampedSpring spring = this.spring;
        // The target must be written to the shared spring before evaluate, which receives the
        // start value, velocity and elapsed milliseconds.
        spring.initialValue = value2;
        // The upper 32 bits of the packed result hold the bits of the value.
        return Float.intBitsToFloat((int) (spring.evaluate(value1, velocity, playTimeMillis) >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float value1, float value2, float velocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        DampedSpring spring = this.spring;
        spring.initialValue = value2;
        // The lower 32 bits of the packed result hold the bits of the velocity.
        return Float.intBitsToFloat((int) (spring.evaluate(value1, velocity, playTimeMillis) & 0xffffffffL));
    }

    @Override
    public final float getEndVelocity(float value1, float value2, float velocity) {
        // The end velocity is reported as 0 whatever the inputs.
        return 0.0f;
    }
}
