/*
 * Handles each emitted LoadingState by writing it into the view model's stateFlow and leaving the
 * other fields of the state as they were. b makes a fresh instance that carries the emitted value,
 * and invoke runs that instance at once, so no data is kept between emissions.
 */
package pkg.cl

import C2.LoadingState
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

internal class CollectLoadingStateLambda(
    val viewModel: VoiceDataStoreKeys,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<LoadingState, Continuation<Unit>, Any?> {
    var value: Any? = null

    override fun b(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val cont = CollectLoadingStateLambda(viewModel, completion as Continuation<Unit>)
        cont.value = value
        return cont
    }

    override fun invoke(p1: LoadingState, p2: Continuation<Unit>): Any? {
        return (b(p2, p1) as CollectLoadingStateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        result.throwOnFailure()
        val newState = value as LoadingState
        val updateFlow = viewModel.stateFlow
        // Atomically replace only the loading state in the UI state
        while (true) {
            val current = updateFlow.value
            val next = current.copy(loadingState = newState)
            // compareAndSet fails if another writer changed the value after it was read. The loop
            // then reads it again and retries, so a concurrent change to other fields is kept.
            if (updateFlow.compareAndSet(current, next)) break
        }
        return Unit
    }
}
