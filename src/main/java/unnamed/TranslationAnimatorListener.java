/*
 * Ends a translation animation for a BackProgressSideAnimator. The view's translationX is first
 * reset to 0, and then updateBackProgress receives a progress of 0 together with the stored target
 * translation and direction flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {
    public final BackProgressSideAnimator owner;
    public final boolean animateOut;
    public final int targetTranslation;

    public TranslationAnimatorListener(BackProgressSideAnimator owner, boolean animateOut, int targetTranslation) {
        this.owner = owner;
        this.animateOut = animateOut;
        this.targetTranslation = targetTranslation;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BackProgressSideAnimator owner = this.owner;
        owner.view.setTranslationX(0.0f);
        owner.updateBackProgress(0.0f, this.targetTranslation, this.animateOut);
    }
}
