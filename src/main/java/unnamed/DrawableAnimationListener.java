/*
 * Animator update listener: on each frame it feeds the animator's current float into the arrow
 * drawable's shared state, applies it as progress and requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ArrowDrawable drawable;
    public final ArrowDrawableState state;

    public DrawableAnimationListener(final ArrowDrawable drawable, final ArrowDrawableState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        // The cast needs an animator that produces Float values; any other value type fails here.
        final float animatedValue = (Float)animator.getAnimatedValue();
        final ArrowDrawableState arrowDrawableState = this.state;
        // The state is interpolated first because applyProgress then reads that same state object.
        ArrowDrawable.interpolateState(animatedValue, arrowDrawableState);
        this.drawable.applyProgress(animatedValue, arrowDrawableState, false);
        this.drawable.invalidateSelf();
    }
}
