/*
 * Pre-draw listener that waits until a RealViewSizeResolver can measure a size, then unregisters
 * itself and resumes the waiting continuation with that size. Passes where measureSize returns
 * null leave it registered, and every pass returns true so the draw goes ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class OnPreDrawResumer implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final CancellableContinuation continuation;
    public final RealViewSizeResolver viewHolder;
    public final ViewTreeObserver observer;

    public OnPreDrawResumer(RealViewSizeResolver realViewSizeResolver, ViewTreeObserver observer, CancellableContinuation continuation) {
        this.viewHolder = realViewSizeResolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        RealViewSizeResolver realViewSizeResolver = this.viewHolder;
        ImageTransformationRequest measureSize = realViewSizeResolver.measureSize();
        if (measureSize != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // A dead observer cannot remove listeners, so the view's current observer is used
            // instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                realViewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // resumed guards against resuming the continuation twice if another pre-draw pass
            // arrives before removal takes effect.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(measureSize);
            }
        }
        return true;
    }
}
