/*
 * Sets a view's scale back to two fixed values once an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleResetListener extends AnimatorListenerAdapter {
    public final View view;
    public final float scaleX;
    public final float scaleY;

    public ScaleResetListener(View view, float scaleX, float scaleY) {
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View target = view;

        // Runs on onAnimationEnd, which the platform calls on cancellation too. The scale is
        // therefore restored however the animation stops.
        target.setScaleX(this.scaleX);
        target.setScaleY(this.scaleY);
    }
}
