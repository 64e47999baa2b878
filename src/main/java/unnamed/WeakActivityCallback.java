/*
 * Forwards task start and completion to a CallbackHost through a weak reference, so this callback
 * does not keep the host reachable; once the host is collected, both calls do nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakActivityCallback extends TaskCallback {
    public final WeakReference ref;

    public WeakActivityCallback(CallbackHost host) {
        this.ref = new WeakReference(host);
    }

    @Override // unnamed.TaskCallback
    public final void onStart() {
        CallbackHost host = (CallbackHost) this.ref.get();
        // A cleared reference yields null, which is skipped.
        if (host != null) {
            host.refresh();
        }
    }

    @Override // unnamed.TaskCallback
    public final void onComplete() {
        CallbackHost host = (CallbackHost) this.ref.get();
        if (host != null) {
            host.refresh();
        }
    }
}
