/*
 * Pairs a per-instance helper state with a dispatcher, next to a class-wide lock object and
 * registry map. The constructor fills the helper with a lock, an Identity, a monitor object and an
 * empty set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CacheHolder {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap REGISTRY = new LinkedHashMap();
    public final MultiRoleDelegate dispatcher;
    public final CameraZoomHelper state;

    public CacheHolder() {
        CameraZoomHelper zoomHelper = new CameraZoomHelper();
        // Passing true makes the read-write lock fair, so waiting threads get it roughly in
        // arrival order.
        zoomHelper.delegate = new ReentrantReadWriteLock(true);
        zoomHelper.cropRegion = new Identity(7, null, null);
        zoomHelper.holder = new Object();
        zoomHelper.savedRect = new LinkedHashSet();
        this.state = zoomHelper;
        this.dispatcher = new MultiRoleDelegate(13);
    }
}
