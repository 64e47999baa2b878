/*
 * Singleton holder that always hands out Kotlin's empty coroutine context, which carries no
 * dispatcher, job or other elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextProvider implements CoroutineContextHolder {
    public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
