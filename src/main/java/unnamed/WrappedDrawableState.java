/*
 * Constant state that reports the delegate's theme support and changing configurations. Each
 * newDrawable call becomes a new WrappedDrawable around a drawable that the delegate makes fresh
 * from the same arguments.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedDrawableState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override public final boolean canApplyTheme() { return this.delegate.canApplyTheme(); }
    @Override public final int getChangingConfigurations() { return this.delegate.getChangingConfigurations(); }
    @Override public final Drawable newDrawable() {
        WrappedDrawable wrapped = new WrappedDrawable(null);
        wrapped.drawable = this.delegate.newDrawable();
        // Setting the callback routes the inner drawable's invalidate and scheduling requests to
        // wrapped.callback; the other two variants repeat this step.
        wrapped.drawable.setCallback(wrapped.callback);
        return wrapped;
    }
    @Override public final Drawable newDrawable(Resources resources) {
        WrappedDrawable wrapped = new WrappedDrawable(null);
        wrapped.drawable = this.delegate.newDrawable(resources);
        wrapped.drawable.setCallback(wrapped.callback);
        return wrapped;
    }
    @Override public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable wrapped = new WrappedDrawable(null);
        wrapped.drawable = this.delegate.newDrawable(resources, theme);
        wrapped.drawable.setCallback(wrapped.callback);
        return wrapped;
    }
}
