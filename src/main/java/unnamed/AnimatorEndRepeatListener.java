/*
 * Animator listener whose behaviour on an IndicatorAnimator is chosen by kind: kind 0 steps the
 * frame on each repeat, and kind 1 resets the animator when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndRepeatListener extends AnimatorListenerAdapter {
    public final int kind;
    public final IndicatorAnimator owner;

    public AnimatorEndRepeatListener(IndicatorAnimator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int i = this.kind;
        super.onAnimationEnd(animator);

        if (i != 1) return;

        IndicatorAnimator owner = this.owner;
        // Reset happens before the callback, so onFinished sees the animator already reset.
        owner.reset();
        AnimationCallback animationCallback = owner.callback;
        if (animationCallback != null) {
            animationCallback.onFinished((IndicatorDrawable) owner.target);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        int i = this.kind;
        super.onAnimationRepeat(animator);

        if (i != 0) return;

        IndicatorAnimator owner = this.owner;
        // Wraps around the frame count: with 4 frames, index 3 becomes 0.
        owner.currentIndex = (owner.currentIndex + 1) % owner.frameSpec.frames.length;
        owner.changed = true;
    }
}
