/*
 * Handles each emitted list of ChatMessage by storing it as the messages of the view model's
 * stateFlow, leaving every other field unchanged. Each emission gets its own instance from b,
 * which invoke runs straight away without suspending.
 */
package pkg.cl

import C2.ChatMessage
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

internal class CollectMessagesLambda(
    val viewModel: VoiceDataStoreKeys,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<List<ChatMessage>, Continuation<Unit>, Any?> {
    var value: Any? = null

    override fun b(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val cont = CollectMessagesLambda(viewModel, completion as Continuation<Unit>)
        cont.value = value
        return cont
    }

    override fun invoke(p1: List<ChatMessage>, p2: Continuation<Unit>): Any? {
        return (b(p2, p1) as CollectMessagesLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        result.throwOnFailure()
        // The cast is unchecked. value is set by b from the collected list before invokeSuspend
        // runs.
        val newMessages = value as List<ChatMessage>
        val updateFlow = viewModel.stateFlow
        // Atomically replace only the message list in the UI state
        while (true) {
            val current = updateFlow.value
            val next = current.copy(messages = newMessages)
            // On a lost race the loop reads the newer state and copies the list into it, so an
            // update made by another writer in the meantime is not overwritten.
            if (updateFlow.compareAndSet(current, next)) break
        }
        return Unit
    }
}
