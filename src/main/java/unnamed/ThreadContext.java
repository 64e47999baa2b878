/*
 * Installs and restores the ThreadLocal values carried by coroutine context elements.
 * updateThreadContext returns an old-state token that must later be passed to restoreThreadContext
 * with the same context. The token is a sentinel when no elements count, a CoroutineBatch built
 * from a numeric count, or the previous value of a single element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadContext {
    public static final ThreadSymbol noThreadElements = new ThreadSymbol("NO_THREAD_ELEMENTS", 3);
    public static final DispatchFunction countElements = new DispatchFunction(5);
    public static final DispatchFunction findThreadState = new DispatchFunction(6);
    public static final DispatchFunction updateThreadState = new DispatchFunction(7);

    public static final void restoreThreadContext(CoroutineContext context, Object oldState) {
        // The sentinel means nothing was installed, so there is nothing to restore.
        if (oldState != noThreadElements) {
            if (!(oldState instanceof CoroutineBatch)) {
                // For a single-element token, the element is found again by folding with
                // findThreadState, so the context must be the same one used when installing.
                Object result = context.fold(null, findThreadState);
                ((ThreadLocalElement) result).threadLocal.set(oldState);
                return;
            }
            CoroutineBatch state = (CoroutineBatch) oldState;
            ContextElement2[] elements = state.children;
            // Restore in reverse order of installation.
            for (int i = elements.length - 1; i >= 0; i--) {
                ContextElement2 element = elements[i];
                Object value = state.values[i];
                ((ThreadLocalElement) element).threadLocal.set(value);
            }
        }
    }

    public static final Object threadElementCount(CoroutineContext context) {
        Object accumulation = context.fold(0, countElements);

        return accumulation;
    }

    public static final Object updateThreadContext(CoroutineContext context, Object countAccumulator) {
        if (countAccumulator == null) {
            countAccumulator = threadElementCount(context);
        }
        // The identity check relies on 0 boxing to the cached Integer instance. A fold that
        // counted nothing therefore returns the sentinel.
        if (countAccumulator == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (countAccumulator instanceof Integer) {
            // A numeric count folds the context into a CoroutineBatch of that size through
            // updateThreadState. restoreThreadContext later reads the batch's children and values
            // arrays.
            return context.fold(new CoroutineBatch(((Number) countAccumulator).intValue(), context), updateThreadState);
        }
        // Otherwise the accumulator is a single element. Its ThreadLocal receives the element's
        // value, and the previous value is returned as the restore token.
        ThreadLocalElement element = (ThreadLocalElement) countAccumulator;
        ThreadLocal elementContext = element.threadLocal;
        Object oldState = elementContext.get();
        elementContext.set(element.value);
        return oldState;
    }
}
