/*
 * Cancels the held ObjectAnimator when the observed lifecycle sends ON_DESTROY; all other events
 * are ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AnimatorLifecycleObserver implements LifecycleEventObserver {
    public final ObjectAnimator animator;

    public AnimatorLifecycleObserver(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            Animator animator = this.animator;
            // Listeners are removed first so the cancel below does not notify them of cancel or
            // end after the owner is destroyed.
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
