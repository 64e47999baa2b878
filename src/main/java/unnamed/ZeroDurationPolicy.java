/*
 * Step curve with no delay or repeats: valueAt yields the initial value for negative play time and
 * the target from time 0 on, e.g. -1 gives initialValue and 0 gives targetValue. valueAtEnd
 * returns the initial velocity unchanged.
 */
package unnamed;

public final class ZeroDurationPolicy implements CurveSpec {
    @Override
    public final int getStartDelay() {
        return 0;
    }

    @Override
    public final int getRepeatCount() {
        return 0;
    }

    @Override
    public final AnimationVector valueAt(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return playTime < 0 ? initialValue : targetValue;
    }

    @Override
    public final AnimationVector valueAtEnd(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }
}
