/*
 * Tracks per-work timers in two maps keyed by WorkGenerationalId, with one shared lock object
 * guarding both. The scheduler is supplied at construction.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = Logger2.tag("WorkTimer");
    public final HashMap lock = new HashMap();
    public final HashMap ids = new HashMap();
    public final Object callback = new Object();
    public final Resolver2 scheduler;

    public WorkTimer(Resolver2 resolver2) {
        this.scheduler = resolver2;
    }

    public final void stopTimer(WorkGenerationalId workGenerationalId) {
        synchronized (this.callback) {
            // The ids entry is removed only when a timer was present. Both removals happen under
            // the same lock, so the two maps change together.
            if (((TimerRunnable) this.lock.remove(workGenerationalId)) != null) {
                Logger2.get().debug(TAG, "Stopping timer for " + workGenerationalId);
                this.ids.remove(workGenerationalId);
            }
        }
    }
}
