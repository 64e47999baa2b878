/*
 * Coroutine dispatcher that sends each dispatch-related call either to Dispatchers.fallback or to
 * a wrapped delegate. It chooses on every call by a volatile read of the flag d. While d is 1 the
 * fallback is used; any other value routes calls to the delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatchCoroutineDispatcher extends ExecutorHolderBase {
    public static final long DISPATCHED_OFFSET;
    public final ExecutorHolderBase delegate;
    // Named "d" because its offset is looked up by that name below.
    public volatile int d;

    static {
        try {
            // Resolves the memory offset of d once, so getDelegate can read the field with
            // volatile semantics through Unsafe. A failed lookup is rethrown from class
            // initialization.
            DISPATCHED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DeferredDispatchCoroutineDispatcher.class.getDeclaredField("d"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DeferredDispatchCoroutineDispatcher(ExecutorHolderBase executorHolderBase) {
        this.delegate = executorHolderBase;
        // Starts in the state that routes calls to Dispatchers.fallback.
        this.d = 1;
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        getDelegate().dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final ExecutorHolderBase limitedParallelism(int parallelismLevel) {
        return getDelegate().limitedParallelism(parallelismLevel);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return getDelegate().isDispatchNeeded(coroutineContext);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        getDelegate().dispatch(coroutineContext, runnable);
    }

    public final ExecutorHolderBase getDelegate() {
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, DISPATCHED_OFFSET) == 1) {
            return Dispatchers.fallback;
        }
        return this.delegate;
    }

    @Override
    public final String toString() {
        // Shows the wrapped delegate even while calls are going to the fallback.
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    /**
     * Rethrows any Throwable unchecked. The cast to T is erased, so a checked exception escapes
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
