/*
 * Ties a posted SwitchRunnable to a lifecycle. When the owner is destroyed, pending posts of that
 * runnable are removed from the handler, so it does not run after destruction.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RemoveCallbacksObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final SwitchRunnable runnable;

    public RemoveCallbacksObserver(Handler handler, SwitchRunnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // All other events are ignored. The observer acts only on ON_DESTROY, and then passes
        // itself to the owner's lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(runnable);
            owner.getLifecycle().b(this);
        }
    }
}
