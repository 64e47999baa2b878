/*
 * Bridges a ValueAnimator to its host. On every animation frame the listener reads the animator's
 * current fraction and hands it, with the two views captured at construction, to the host's
 * updateViews, which changes the views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedViewListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewAnimationHost owner;
    public final View firstView;
    public final View secondView;

    public AnimatedViewListener(ViewAnimationHost viewAnimationHost, View view, View view2) {
        this.owner = viewAnimationHost;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.secondView;
        // getAnimatedFraction is the interpolated progress of the animation, so the host receives
        // the same easing that the animator applies.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        this.owner.updateViews(this.firstView, view, animatedFraction);
    }
}
