/*
 * Suspends the calling coroutine on a cancellable continuation, with one handler per deferred in a
 * fixed array. An atomic counter starts at the array length and is reachable through a static
 * field updater. await starts every deferred and creates its handler. It then gives all handlers
 * one shared aggregate, and either completes that aggregate at once or installs it as the
 * continuation's disposer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AwaitAll {
    /**
     * The name string must match the volatile field exactly, or newUpdater fails when the class
     * loads.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");
    public final DeferredValue[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAll(DeferredValue[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount$volatile = deferreds.length;
    }

    public final Object await(ResumableCallback continuation) {
        SuspendContinuation cancellable = new SuspendContinuation(1, CoroutineIntrinsics.intercepted(continuation));
        cancellable.initCancellability();
        DeferredValue[] deferreds = this.deferreds;
        int deferredLength = deferreds.length;
        AwaitAllHandler[] handlers = new AwaitAllHandler[deferredLength];
        for (int index = 0; index < deferredLength; index++) {
            JobHandle deferred = deferreds[index];
            deferred.start();
            AwaitAllHandler awaitAllHandler = new AwaitAllHandler(this, cancellable);
            awaitAllHandler.job2 = kotlinx.coroutines.a.k(deferred, true, awaitAllHandler);
            handlers[index] = awaitAllHandler;
        }
        // Built only after the first loop so it holds every handler; the next loop stores it in
        // each handler with a volatile write.
        AwaitAllAggregate handler = new AwaitAllAggregate(handlers);
        for (int i = 0; i < deferredLength; i++) {
            AwaitAllHandler node = handlers[i];
            node.getClass();
            UnsafeHolder.unsafe.putObjectVolatile(node, AwaitAllHandler.DISPOSER_OFFSET, handler);
        }
        // A continuation that has already left its incomplete state during handler setup gets
        // tryComplete now instead of a disposer.
        if ((cancellable.getState() instanceof IncompleteState) == false) {
            handler.tryComplete();
        } else {
            cancellable.installDisposer(handler);
        }
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
