/*
 * Completes a sheet animation on ao2 only when the animation ran to its end. A cancel sets a flag;
 * the next onAnimationEnd then clears the flag and returns without touching the sheet. A completed
 * run reads the final value of sheet.z. If that value is 0, it sets A to 0 and calls l(0);
 * otherwise it sets A to 2 and invalidates sheet.s.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
    public final ao2 sheet;
    public boolean cancelled = false;

    public CancelAwareAnimatorListener(ao2 owner) {
        super();
        this.sheet = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final boolean cancelled = this.cancelled;
        final ao2 sheet = this.sheet;
        if (cancelled) {
            this.cancelled = false;
            return;
        }
        // The comparison is against exactly 0.0f, so any other final value takes the A = 2 path.
        final float animatedValue = ((Float) sheet.z.getAnimatedValue()).floatValue();
        if (animatedValue == 0.0f) {
            sheet.A = 0;
            sheet.l(0);
            return;
        }
        sheet.A = 2;
        sheet.s.invalidate();
    }
}
