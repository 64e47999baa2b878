/*
 * Handles the end of one pending composition load, whether it succeeded or failed. It removes its
 * key from the shared CompositionLoader.pendingTasks map and marks its AtomicBoolean as done. Once
 * the map is empty it calls CompositionLoader.onAllTasksDone.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements ResultListener3 {
    public final String key;
    public final AtomicBoolean flag;
    public final int kind;

    public PendingRequestCallback(String key, AtomicBoolean atomicBoolean, int kind) {
        this.kind = kind;
        this.key = key;
        this.flag = atomicBoolean;
    }

    @Override
    public final void onResult(Object value) {
        // Kind 0 expects an AnimationComposition and any other kind expects a Throwable. The value
        // is only cast, never used, so both branches have the same effect.
        switch(kind) {
            case 0: {
                AnimationComposition resolvedValue = (AnimationComposition) value;
                HashMap tasks = CompositionLoader.pendingTasks;
                // The key is removed before the size check, so the callback for the last task is
                // the one that sees an empty map and triggers onAllTasksDone. A key already gone
                // leaves the map unchanged.
                tasks.remove(key);
                flag.set(true);
                if(tasks.size() == 0) {
                    CompositionLoader.onAllTasksDone();
                }
                return;
            }
            default: {
                Throwable it = (Throwable) value;
                HashMap tasks = CompositionLoader.pendingTasks;
                tasks.remove(key);
                flag.set(true);
                if(tasks.size() == 0) {
                    CompositionLoader.onAllTasksDone();
                }
                return;
            }
        }
    }
}
