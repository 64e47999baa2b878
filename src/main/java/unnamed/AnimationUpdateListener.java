/*
 * Handles three kinds of animation update in one listener, chosen by type. Type 0 passes a Float
 * fraction to a ThemedDrawable, to the AppBarLayout's m0 drawable when that is also a
 * ThemedDrawable, and to each lift listener. Type 1 sets a drawable's alpha from an Integer value
 * and invalidates a FrameLayout. Any other type invalidates the parent of a holder's view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;

    public final Object extra;
    public final int type;

    /**
     * type picks the branch in onAnimationUpdate and fixes what target and extra must be: an
     * AppBarLayout and a ThemedDrawable for 0, a Drawable and a FrameLayout for 1, and a
     * HolderWrapper target otherwise; a mismatch throws ClassCastException on the first update.
     */
    public AnimationUpdateListener(int i, Object target, Object extra) {
        this.type = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0:
                AppBarLayout layout = (AppBarLayout) target;
                ThemedDrawable themedDrawable = (ThemedDrawable) extra;
                int i = AppBarLayout.q0;
                float f = ((Float) animator.getAnimatedValue()).floatValue();
                themedDrawable.setProgress(f);
                Drawable drawable = layout.m0;
                if (drawable instanceof ThemedDrawable) {
                    ((ThemedDrawable) drawable).setProgress(f);
                }
                // Each lift listener gets the elevation and the background's colour.
                Iterator it = layout.i0.iterator();
                while (it.hasNext()) {
                    ((AppBarLayout.LiftOnScrollListener) it.next()).onUpdate(f, themedDrawable.getResolvedTintColor());
                }
                break;
            case 1:
                Drawable drawable2 = (Drawable) target;
                FrameLayout frameLayoutTop = (FrameLayout) extra;
                // getClass here and on the animated value works as a null check and throws
                // NullPointerException for a null argument.
                animator.getClass();
                // A null drawable only skips the alpha step; the FrameLayout is still invalidated.
                if (drawable2 != null) {
                    Object animatedValue = animator.getAnimatedValue();
                    animatedValue.getClass();
                    drawable2.setAlpha(((Integer) animatedValue).intValue());
                }
                frameLayoutTop.invalidate();
                break;
            default:
                ((View) ((HolderItem) ((HolderWrapper) target).holder).view.getParent()).invalidate();
                break;
        }
    }
}
