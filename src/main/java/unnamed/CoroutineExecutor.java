/*
 * Adapts a dispatcher holder to java.util.concurrent.Executor. Each runnable goes through
 * DispatcherUtils with an empty coroutine context and is either dispatched or run inline.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineExecutor implements Executor {
    public final ExecutorHolderBase dispatcher;

    public CoroutineExecutor(ExecutorHolderBase executorHolderBase) {
        this.dispatcher = executorHolderBase;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        ExecutorHolderBase coroutineDispatcher = this.dispatcher;
        if (DispatcherUtils.isDispatchNeededSafely(coroutineDispatcher, context)) {
            DispatcherUtils.dispatchSafely(coroutineDispatcher, context, runnable);
        } else {
            // When no dispatch is needed, the task runs on the calling thread before execute
            // returns.
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        // The text comes from the wrapped dispatcher.
        return this.dispatcher.toString();
    }
}
