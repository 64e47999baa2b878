/*
 * Keeps a camera use-case adapter in step with a lifecycle. ON_START and ON_STOP start and stop
 * it, ON_RESUME and ON_PAUSE flip its control state, and ON_DESTROY releases its use cases.
 * markStopped and markStarted let callers hold it stopped whatever the lifecycle does. All
 * handlers except pause and resume run under lock.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LifecycleBoundController implements LifecycleObserver, LifecycleCallbacks3 {
    public final LifecycleOwner owner;
    public final CameraUseCaseAdapter controller;
    public final Object lock = new Object();
    /**
     * While true, ON_START and ON_STOP leave the adapter untouched; only markStarted clears this
     * flag.
     */
    public boolean stopped = false;

    public LifecycleBoundController(LifecycleOwner owner, CameraUseCaseAdapter controller) {
        this.owner = owner;
        this.controller = controller;
        if (((LifecycleRegistry) owner.getLifecycle()).d.compareTo(Lifecycle.State.STARTED) >= 0) {
            controller.start();
        } else {
            controller.stop();
        }
        owner.getLifecycle().a(this);
    }

    @Override
    public final WorkDataSource getLiveState() {
        return this.controller.liveState;
    }

    public final List getItems() {
        List unmodifiableList;
        synchronized (this.lock) {
            // The list is wrapped read-only while the lock is held, so callers cannot change it
            // through the returned list.
            unmodifiableList = Collections.unmodifiableList(this.controller.getUseCases());
        }
        return unmodifiableList;
    }

    public final void markStopped() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop runs before the flag is set because it does nothing once stopped is true.
                // The nested synchronized on the same lock is allowed because Java monitors are
                // reentrant.
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    public final void markStarted() {
        LifecycleOwner owner;
        synchronized (this.lock) {
            if (this.stopped) {
                // The flag is cleared first so that onStart's check passes. The adapter restarts
                // here only if the lifecycle is at least STARTED; otherwise the next ON_START
                // starts it.
                this.stopped = false;
                if (((LifecycleRegistry) this.owner.getLifecycle()).d.compareTo(Lifecycle.State.STARTED) >= 0) {
                    owner = this.owner;
                    onStart(owner);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        synchronized (this.lock) {
            CameraUseCaseAdapter cameraUseCaseAdapter = this.controller;
            // All current use cases are released together under the lock, so this cannot
            // interleave with start, stop or getItems.
            cameraUseCaseAdapter.release((ArrayList) cameraUseCaseAdapter.getUseCases());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        this.controller.controlState.setActive(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        this.controller.controlState.setActive(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.controller.start();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.controller.stop();
            }
        }
    }
}
