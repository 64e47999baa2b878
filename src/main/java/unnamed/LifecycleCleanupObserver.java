/*
 * Ties camera registrations in a LifecycleCameraManager to an owner's lifecycle: start and stop
 * toggle the owner's active state, and destroy tears down everything registered for it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Set;

public final class LifecycleCleanupObserver implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final LifecycleCameraManager registry;

    public LifecycleCleanupObserver(LifecycleOwner owner, LifecycleCameraManager registry) {
        this.owner = owner;
        this.registry = registry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        LifecycleCameraManager registry = this.registry;
        // All steps run under the registry lock, so the lookup and removals cannot interleave with
        // other code holding the same lock.
        synchronized (registry.lock) {
            LifecycleCleanupObserver observerInfo = registry.findOwnerKey(owner);
            // An owner unknown to the registry leaves it untouched.
            if (observerInfo == null) {
                return;
            }
            registry.deactivateOwner(owner);
            // Every camera key recorded for this observer is dropped before the observer's own
            // entry is removed.
            for (LifecycleCameraKey key : (Set<LifecycleCameraKey>) registry.ownerKeys.get(observerInfo)) {
                registry.lifecycleCameras.remove(key);
            }
            registry.ownerKeys.remove(observerInfo);
            observerInfo.owner.getLifecycle().b(observerInfo);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        this.registry.activateOwner(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        this.registry.deactivateOwner(lifecycleOwner);
    }
}
