/*
 * A coroutine context element, registered under the given key, that carries an integer priority.
 * Its handleException hook receives a throwable together with its coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends kotlin.coroutines.a implements po1 {
    public final int priority;

    public CoroutineErrorHandler(kotlin.coroutines.e key, int i) {
        super(key);
        this.priority = i;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext context) {
        int i = priority;
    }

    private final void logException(Throwable th, CoroutineContext coroutineContext) {
    }

    private final void reportException(Throwable th, CoroutineContext context) {
    }
}
