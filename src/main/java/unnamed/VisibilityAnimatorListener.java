/*
 * When an animation ends, tells the presenter's review item whether the view ended visible or
 * hidden; start and repeat are ignored. Android also calls onAnimationEnd after a cancel, so a
 * cancelled animation reports too.
 */
package unnamed;

import android.animation.Animator;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final boolean visible;
    public final VisibilityPresenter presenter;

    public VisibilityAnimatorListener(VisibilityPresenter visibilityPresenter, boolean z) {
        this.presenter = visibilityPresenter;
        this.visible = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The review item is read when the animation ends, not at construction; if there is none,
        // no notification is sent.
        ChatReviewItem chatReviewItem = this.presenter.reviewItem;
        if (chatReviewItem != null) {
            chatReviewItem.listener.invoke(Boolean.valueOf(this.visible));
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
