/*
 * Builds one coroutine scope per instance. The scope's context combines a shared static error
 * handler, a shared default dispatcher and a fresh job. The Dispatcher passed to the constructor
 * is only stored in a field and takes no part in the scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineScopeHolder {

    public static final CoroutineErrorHandler errorHandler;

    public final Dispatcher dispatcher;

    public final AppCoroutineScope scope;

    static {
        ItemStyleHelper itemStyleHelper = ItemStyleHelper.STYLE_3;
        // Created once during class initialisation, so every holder's scope reports failures to
        // this same handler.
        errorHandler = new CoroutineErrorHandler(itemStyleHelper, 0);
    }

    public CoroutineScopeHolder(Dispatcher dispatcher) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        this.dispatcher = dispatcher;
        ScopeDispatcher coroutineDispatcher = NavigationDefaults.dispatcher;
        CoroutineErrorHandler coroutineErrorHandler = errorHandler;
        CoroutineContext context = kotlin.coroutines.d.c(coroutineErrorHandler, coroutineDispatcher).plus(emptyCoroutineContext);
        // A new ScopeJob on each construction gives each holder's scope its own job, separate from
        // other holders.
        this.scope = ComposeUiUtils.createCoroutineScope(context.plus(new ScopeJob(null)));
    }
}
