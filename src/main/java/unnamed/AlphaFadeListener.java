/*
 * Maps an animator's float progress onto a view's alpha, then writes it to the view on every
 * update. Alpha stays at startAlpha before startFraction and at endAlpha after endFraction, and is
 * interpolated between them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startAlpha;
    public final float endAlpha;
    public final float startFraction;
    public final float endFraction;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Requires a Float-valued animator; any other value type fails this cast with
        // ClassCastException.
        float fraction = (Float) animator.getAnimatedValue();
        float alpha;
        if (fraction < this.startFraction) {
            alpha = this.startAlpha;
        } else if (fraction > this.endFraction) {
            alpha = this.endAlpha;
        } else {
            // With startFraction 0.2, endFraction 0.6 and fraction 0.4, the normalized position
            // passed to lerp is (0.4 - 0.2) / (0.6 - 0.2) = 0.5.
            alpha = ViewUtils.lerp(this.endAlpha, this.startAlpha, (fraction - this.startFraction) / (this.endFraction - this.startFraction), this.startAlpha);
        }

        this.view.setAlpha(alpha);
    }

    public AlphaFadeListener(View view, float startAlpha, float endAlpha, float startFraction, float endFraction) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }
}
