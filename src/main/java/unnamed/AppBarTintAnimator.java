/*
 * Animates the tint of an app bar drawable between two colours. On each frame it blends the
 * default colours of the start and end state lists by the animator's float value and applies the
 * result to the target drawable. It mirrors the colour onto the app bar's m0 drawable when the n0
 * key matches tintKey, and it forwards the colour to the app bar's lift-on-scroll listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarTintAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList startTint;
    public final ColorStateList endTint;
    public final ThemedDrawable tintTarget;
    public final Integer tintKey;

    public AppBarTintAnimator(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, ThemedDrawable themedDrawable, Integer num) {
        this.appBar = appBarLayout;
        this.startTint = colorStateList;
        this.endTint = colorStateList2;
        this.tintTarget = themedDrawable;
        this.tintKey = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final int defStyle = AppBarLayout.q0;
        final AppBarLayout appBar = this.appBar;
        final ArrayList listeners = appBar.i0;
        // The animator must produce Float values, because the cast unboxes them; any other value
        // type throws ClassCastException.
        final float fFloatValue = (float) animation.getAnimatedValue();
        // Only getDefaultColor of each state list is used. Per-state colours are dropped, and the
        // result is a single-colour ColorStateList.
        final int aLpha = TaskAwaiter.evaluate(this.startTint.getDefaultColor(), fFloatValue, this.endTint.getDefaultColor());
        final ColorStateList valueOf = ColorStateList.valueOf(aLpha);
        final ThemedDrawable themedDrawable = this.tintTarget;
        themedDrawable.setTint(valueOf);
        if (appBar.m0 != null) {
            Integer n0 = appBar.n0;
            // m0 is tinted only when n0 is non-null and equal to tintKey, so a null tintKey never
            // matches.
            if (n0 != null && n0.equals(this.tintKey)) {
                appBar.m0.setTint(aLpha);
            }
        }
        if (!listeners.isEmpty()) {
            final Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Each listener receives 0f and the blended colour, but only while the target
                // drawable's state has a non-null source.
                if (themedDrawable.state.source != null) {
                    ((AppBarLayout.LiftOnScrollListener) next).onUpdate(0f, aLpha);
                }
            }
        }
    }
}
