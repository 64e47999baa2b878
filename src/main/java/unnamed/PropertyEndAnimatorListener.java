/*
 * When an animation ends, sets one property of the view to the stored value: code 0 sets alpha,
 * code 1 sets translation X, and any other code sets translation Y.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PropertyEndAnimatorListener extends AnimatorListenerAdapter {
    public final int property;
    public final float value;
    public final View view;

    public PropertyEndAnimatorListener(View view, float f, int i) {
        this.property = i;
        this.view = view;
        this.value = f;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.property) {
            case 0:
                this.view.setAlpha(this.value);
                return;
            case 1:
                this.view.setTranslationX(this.value);
                return;
            default:
                this.view.setTranslationY(this.value);
                return;
        }
    }
}
