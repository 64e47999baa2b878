/*
 * A suspending function of one continuation that completes at once with Unit and never suspends.
 */
package pkg.az

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspending callback used by sendMessage.
internal class SendMessageLambda(
    flag: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(flag, continuation), Function1<Continuation<Unit>, Any?> {

    override fun invoke(p1: Continuation<Unit>): Any? {
        // Each call builds a fresh instance of arity 1 for the given continuation.
        return SendMessageLambda(1, p1 as Continuation<Any?>).invokeSuspend(Unit)
    }

    // Does nothing.
    override fun invokeSuspend(result: Any?): Any? {
        return Unit
    }
}
