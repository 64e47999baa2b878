/*
 * Coroutine context that carries a throwable next to a wrapped context. fold, get, minusKey and
 * plus all go to the wrapped context. The exception is therefore never found as an element, and
 * plus or minusKey return the wrapped context's result without it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    /**
     * The throwable comes first in the argument order, the reverse of the field order.
     */
    public ExceptionContext(Throwable th, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.exception = th;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }
}
