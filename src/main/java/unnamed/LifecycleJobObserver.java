/*
 * Ties a CancellableHandle, obtained from activity.b with the registry, to a Lifecycle: a new
 * handle is taken on each ON_START and cancelled on ON_STOP. On ON_DESTROY, or on an outside call
 * to cancel, the observer passes itself to lifecycle.b, leaves the registry's cancellables and
 * cancels and drops the handle. The constructor passes it to lifecycle.a.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleJobObserver implements androidx.lifecycle.LifecycleEventObserver, Cancellable {
    public final BackCallback registry;
    public final Lifecycle lifecycle;
    public final androidx.activity.d activity;
    public CancellableHandle job;

    public LifecycleJobObserver(androidx.activity.d activity, Lifecycle lifecycle, BackCallback registry) {
        registry.getClass();
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.registry = registry;
        lifecycle.a(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.job = this.activity.b(this.registry);
        } else {
            if (event == Lifecycle.Event.ON_STOP) {
                // The handle is cancelled but kept here, so job stays non-null until cancel sets
                // it to null.
                final CancellableHandle inv = job;
                if (inv != null) inv.cancel();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        }
    }

    @Override
    public final void cancel() {
        lifecycle.b(this);
        BackCallback callback = this.registry;
        callback.getClass();

        callback.cancellables.remove(this);

        CancellableHandle handle = this.job;
        if (handle != null) handle.cancel();

        job = null;
    }
}
