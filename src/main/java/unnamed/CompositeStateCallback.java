/*
 * Camera device state callback that works in one of two modes chosen by the constructor. In mode 0
 * it forwards each open, close, disconnect and error event to a list of other callbacks. In mode 1
 * it holds a ComponentRegistrar2. On close, disconnect or error it snapshots the capture sessions
 * it tracks and hands them to the registrar's executor. It then clears the registrar's sets and
 * releases each session's pending surfaces; open events do nothing in this mode.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CompositeStateCallback extends CameraDevice.StateCallback {
    /**
     * 0 means callbacks is an ArrayList of StateCallback, 1 means it is a ComponentRegistrar2;
     * every cast in the event methods relies on this pairing.
     */
    public final int mode;
    public final Object callbacks;

    /**
     * Copies the given callbacks into a new list, so later changes to the argument list do not
     * affect forwarding.
     */
    public CompositeStateCallback(ArrayList<CameraDevice.StateCallback> cbacks) {
        super();
        this.mode = 0;
        this.callbacks = new ArrayList();

        // No-op callbacks are left out
        for(CameraDevice.StateCallback callback : cbacks) {
            if (!(callback instanceof NoOpStateCallback)) {
                ((ArrayList)callbacks).add(callback);
            }
        }
    }

    public CompositeStateCallback(ComponentRegistrar2 registrar) {
        super();
        this.mode = 1;
        this.callbacks = registrar;
    }

    private void onDeviceEvent(CameraDevice camera) {}

    @Override
    public void onClosed(CameraDevice camera) {
        switch (mode) {
            case 0: {

                for(CameraDevice.StateCallback callback : ((ArrayList<CameraDevice.StateCallback>)callbacks)) {
                    callback.onClosed(camera);
                }
                break;
            }
            case 1: {

                // closeSessions must run before abortSessions: abortSessions clears deferredTypes
                // and componentSet, after which the snapshot would be empty.
                this.closeSessions();
                this.abortSessions();
                break;
            }
        }

    }

    /**
     * Takes the full component list and empties the three sets under the registrar's tintResIds
     * lock, then works on that copy outside the lock, so no session lock is taken while tintResIds
     * is held.
     */
    public void abortSessions() {
        ArrayList sessionConfigs;
        synchronized (((ComponentRegistrar2)callbacks).tintResIds) {
            sessionConfigs = ((ComponentRegistrar2) callbacks).getAllComponents();
            ((LinkedHashSet)((ComponentRegistrar2) callbacks).deferredTypes).clear();
            ((LinkedHashSet)((ComponentRegistrar2) callbacks).componentSet).clear();
            ((LinkedHashSet)((ComponentRegistrar2) callbacks).dependencyTypes).clear();
        }

        for(CaptureSessionState session : (ArrayList<CaptureSessionState>)sessionConfigs) {
            synchronized (session.lock) {
                List pendingSurfaces = session.pendingSurfaces;
                if (pendingSurfaces != null) {
                    for(SessionSurface surface : (List<SessionSurface>) pendingSurfaces) {
                        surface.release();
                    }

                    // Set to null so a later abort of the same session skips the release loop
                    // instead of releasing the surfaces twice.
                    session.pendingSurfaces = null;
                }
            }

            // Runs for each session, including ones whose pending list was already null.
            session.tracker.complete();
        }
    }

    public void closeSessions() {
        // A LinkedHashSet keeps insertion order and holds a session found in both sets only once.
        LinkedHashSet<CaptureSessionState> sessionConfigs = new LinkedHashSet();
        synchronized (((ComponentRegistrar2)this.callbacks).tintResIds) {
            sessionConfigs.addAll((LinkedHashSet)((ComponentRegistrar2) this.callbacks).deferredTypes);
            sessionConfigs.addAll((LinkedHashSet)((ComponentRegistrar2) this.callbacks).componentSet);
        }

        ((androidx.camera.core.impl.utils.executor.b)((ComponentRegistrar2) this.callbacks).context).execute(new DeferredTask(sessionConfigs, 14));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        switch(this.mode) {
            case 0:
                for(CameraDevice.StateCallback callback : ((ArrayList<CameraDevice.StateCallback>)callbacks)) {
                    callback.onDisconnected(camera);
                }
                break;
            case 1:
                this.closeSessions();
                this.abortSessions();
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        switch(this.mode) {
            case 0:
                for(CameraDevice.StateCallback callback : ((ArrayList<CameraDevice.StateCallback>)callbacks)) {
                    callback.onError(camera, error);
                }
                break;
            case 1:
                this.closeSessions();
                // A second snapshot for the error task, again taken before abortSessions clears
                // the sets; the error code is passed along with it.
                LinkedHashSet<CaptureSessionState> sessionConfigs = new LinkedHashSet();
                synchronized (((ComponentRegistrar2)this.callbacks).tintResIds) {
                    sessionConfigs.addAll((LinkedHashSet)((ComponentRegistrar2) this.callbacks).deferredTypes);
                    sessionConfigs.addAll((LinkedHashSet)((ComponentRegistrar2) this.callbacks).componentSet);
                }

                ((androidx.camera.core.impl.utils.executor.b)((ComponentRegistrar2) this.callbacks).context).execute(new ChatPostRunnable(sessionConfigs, error, 2));
                this.abortSessions();
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        switch(this.mode) {
            case 0:
                for(CameraDevice.StateCallback callback : ((ArrayList<CameraDevice.StateCallback>)callbacks)) {
                    callback.onOpened(camera);
                }
                break;
            case 1:
        }
    }
}
