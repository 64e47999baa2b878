/*
 * Relays animator events to an IndicatorDrawable's callbacks, with kind choosing the event. Kind 0
 * relays only starts. Kind 1 relays only ends, after finishing the drawable's animation. Every
 * other combination just calls the adapter's empty default. Callbacks are skipped when the list is
 * null or the drawable's ignoreCallbacks flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    /**
     * 0 listens for starts and 1 for ends; any other value relays nothing.
     */
    public final int kind;
    public final IndicatorDrawable drawable;

    public TransitionAnimatorListener(IndicatorDrawable transitionDrawable, int i) {
        this.kind = i;
        this.drawable = transitionDrawable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationStart(animator);
                IndicatorDrawable transitionDrawable = this.drawable;
                ArrayList<AnimationCallback> arrayList = transitionDrawable.callbacks;
                // A null list or a set ignoreCallbacks flag suppresses every start callback, while
                // the animator itself is unaffected.
                if (arrayList != null && !transitionDrawable.ignoreCallbacks) {
                    for (AnimationCallback callback : arrayList) {
                        callback.onAnimationStart(transitionDrawable);
                    }
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                IndicatorDrawable transitionDrawable = this.drawable;
                // The drawable is finished before any end callback runs, and this happens even
                // when callbacks are suppressed.
                IndicatorDrawable.finishAnimation(transitionDrawable);
                ArrayList<AnimationCallback> arrayList = transitionDrawable.callbacks;
                // End callbacks use the same null and ignoreCallbacks guards as start callbacks.
                if (arrayList != null && !transitionDrawable.ignoreCallbacks) {
                    for (AnimationCallback callback : arrayList) {
                        callback.onAnimationEnd(transitionDrawable);
                    }
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }
}
