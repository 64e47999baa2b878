/*
 * Completion callback whose three captured objects mean different things per kind: kind 0 clears a
 * task's executing flag and hands the SwitchScrollListener to the RecyclerView's h0, while any
 * other kind removes a pre-draw listener. The Throwable argument is cast but not read, so the
 * cleanup runs the same whatever the cause.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public ScopedCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable it = (Throwable) obj;
                ((CancelableTask) this.first).executing = false;
                ((RecyclerView) this.second).h0((SwitchScrollListener) this.third);
                return Unit.INSTANCE;
            }
            default: {
                Throwable it = (Throwable) obj;
                RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver) this.first;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.second;
                // A ViewTreeObserver that is no longer alive rejects calls, so the view's current
                // observer is fetched for the removal instead.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(((OnPreDrawResumer) this.third));
                } else {
                    realViewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(((OnPreDrawResumer) this.third));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
