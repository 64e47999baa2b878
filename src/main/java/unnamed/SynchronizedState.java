/*
 * Pairs a coroutine mutex with an atomic reference that starts as null. Each instance gets its own
 * mutex and reference, both exposed as public fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizedState {
    public final kotlinx.coroutines.sync.a mutex = CoroutineUtils.newMutex();
    public final AtomicReference pendingRef = new AtomicReference<>(null);

    public SynchronizedState() {
    }
}
