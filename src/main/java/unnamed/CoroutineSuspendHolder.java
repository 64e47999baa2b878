/*
 * Keeps the coroutine COROUTINE_SUSPENDED marker in a static field, which is set once when the
 * class initializes.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineSuspendHolder {
    public static final CoroutineSingletons COROUTINE_SUSPENDED;

    static {
        ResultCompanion companion = Result.b;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
