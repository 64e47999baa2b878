/*
 * Stateless singleton that returns an AnimatorSet's total duration from getTotalDuration, which
 * counts the start delay.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class DurationCalculator {
    public static final DurationCalculator INSTANCE = new DurationCalculator();

    public final long measureTotalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
