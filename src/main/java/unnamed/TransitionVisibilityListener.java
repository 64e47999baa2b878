/*
 * Manages a view's transition visibility across an animation and its transition, keeping the
 * parent's layout suppressed while the animation runs. The constructor suppresses layout at once.
 * Forward animation end and hideOnPause release it, and showOnResume suppresses it again. The
 * cancelled flag is set only by onAnimationCancel. It stops the end, pause and resume callbacks
 * from changing visibility, but not a reversed start. layoutSuppressed mirrors the parent's state,
 * so suppressLayout reaches the parent only on a real change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements TransitionListener {
    public final View view;
    public final int finalVisibility;
    public final ViewGroup parentGroup;
    public final boolean enabled;
    public boolean cancelled = false;
    public boolean layoutSuppressed;

    public TransitionVisibilityListener(int finalVisibility, View view) {
        this.view = view;
        this.finalVisibility = finalVisibility;
        // Captured once. A view with no parent leaves this null, which skips every suppression and
        // invalidation; a parent that is not a ViewGroup throws ClassCastException.
        parentGroup = (ViewGroup) view.getParent();
        // enabled is always true here, so suppressLayout is gated only by the parent and the
        // tracked state.
        enabled = true;
        suppressLayout(true);
    }

    @Override
    public final void onTransitionEnd(TransitionEvent transition) {
        // The listener removes itself when the transition ends.
        transition.removeListener(this);
    }

    @Override
    public final void showOnResume() {
        suppressLayout(true);
        if (!cancelled) {
            ViewVisibilityHelper impl = TransitionViewUtils.impl;
            // 0 is View.VISIBLE, so the view shows again while the transition resumes.
            view.setTransitionVisibility(0);
        }
    }

    @Override
    public final void hideOnPause() {
        suppressLayout(false);
        if (!cancelled) {
            ViewVisibilityHelper impl = TransitionViewUtils.impl;
            // On pause the view jumps straight to its final visibility after layout is released.
            view.setTransitionVisibility(finalVisibility);
        }
    }

    @Override
    public final void onTransitionStart(TransitionEvent transition) {
    }

    @Override
    public final void onTransitionCancel(TransitionEvent transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only sets the flag; the end callbacks still run and release layout suppression.
        cancelled = true;
    }

    @Override
    public final void onAnimationRepeat(Animator imgAnimator) {
    }

    @Override
    public final void onAnimationEnd(Animator imgAnimator, boolean isReverse) {
        // A reversed end applies neither the final visibility nor the layout release.
        if (!isReverse) {
            if (!cancelled) {
                ViewVisibilityHelper impl = TransitionViewUtils.impl;
                view.setTransitionVisibility(finalVisibility);
                ViewGroup parent = parentGroup;
                if (parent != null) {
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public final void onAnimationStart(Animator imgAnimator, boolean isReverse) {
        // A reversed start makes the view visible (0) and redraws the parent even when cancelled;
        // a forward start does nothing.
        if (isReverse) {
            ViewVisibilityHelper impl = TransitionViewUtils.impl;
            view.setTransitionVisibility(0);
            ViewGroup parent = parentGroup;
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator imgAnimator) {
    }

    @Override
    public final void onAnimationEnd(Animator imgAnimator) {
        if (!cancelled) {
            ViewVisibilityHelper impl = TransitionViewUtils.impl;
            view.setTransitionVisibility(finalVisibility);
            ViewGroup parent = parentGroup;
            if (parent != null) {
                parent.invalidate();
            }
        }
        // Layout suppression is released whether or not the animation was cancelled.
        suppressLayout(false);
    }

    public final void suppressLayout(boolean suppress) {
        // Example: calling with true twice suppresses the parent once. The flag changes only when
        // a parent exists, so a parentless view never records suppression.
        if (enabled && layoutSuppressed != suppress) {
            ViewGroup parent = parentGroup;
            if (parent != null) {
                layoutSuppressed = suppress;
                parent.suppressLayout(suppress);
            }
        }
    }
}
