/*
 * Collects manager.firebaseConfigSource.configFlow inside the given coroutine scope and, for each
 * emitted value, runs FirebaseConfigTasksFunction with that scope. create copies this lambda with
 * the scope as its receiver, and invokeSuspend starts the collection. Under collectLatest, a new
 * value cancels the block still running for the previous one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation as ResumableCallback
import kotlinx.coroutines.CoroutineScope as TaskScope

internal class FirebaseConfigTasksScope(
    val manager: GeniusAppStateManager,
    completion: ResumableCallback<Any?>?
) : SuspendLambda(2, completion), Function2<TaskScope, ResumableCallback<Unit>, Any?> {
    var scope: TaskScope? = null

    override fun create(value: Any?, completion: ResumableCallback<*>): ResumableCallback<Unit> {
        val copy = FirebaseConfigTasksScope(manager, completion as ResumableCallback<Any?>)
        copy.scope = value as TaskScope
        return copy
    }

    override fun invoke(p1: TaskScope, p2: ResumableCallback<Unit>): Any? {
        return (create(p1, p2) as FirebaseConfigTasksScope).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentScope = scope!!
        val configFlow = manager.firebaseConfigSource.configFlow
        // The action is built once with no completion. Each emission goes through its invoke,
        // which makes a fresh copy, so emissions share only the scope and the manager.
        val action = FirebaseConfigTasksFunction(currentScope, manager, null)
        // The collection runs on this lambda's completion, so its result or failure goes straight to the caller.
        return suspend {
            configFlow.collectLatest(action as suspend (Boolean) -> Unit)
        }.startCoroutineUninterceptedOrReturn(completion!!)
    }
}
