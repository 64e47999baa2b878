/*
 * Turns off layout suppression of the parent ViewGroup when a transition pauses, is cancelled or
 * ends, and turns it back on when the transition resumes.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppressTransition extends BaseTransitionListener {
    public final ViewGroup parent;
    /**
     * Set by cancel so that the end callback that follows skips a second suppressLayout(false).
     */
    public boolean ended;

    public LayoutSuppressTransition(ViewGroup parent) {
        this.ended = false;
        this.parent = parent;
    }

    @Override
    public final void onTransitionEnd(TransitionEvent transition) {
        if (!this.ended) {
            this.parent.suppressLayout(false);
        }
        transition.E(this);
    }

    @Override
    public final void onTransitionPause() {
        this.parent.suppressLayout(false);
    }

    @Override
    public final void onTransitionResume() {
        this.parent.suppressLayout(true);
    }

    @Override
    public final void onTransitionCancel(TransitionEvent transition) {
        this.parent.suppressLayout(false);
        this.ended = true;
    }
}
