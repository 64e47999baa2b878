// SuspendLambda and DebugMetadata are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import androidx.room.CoroutinesRoom
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import m4.UpsertCallable
import n4.PhotoCasesMessageDb

/**
 * Writes a message row made from a prompt into a session's photo-cases messages and returns the
 * write's result. The row takes the prompt, an empty uri, the current time, sessionId and the
 * caller's isTyped, isLoading and isCompleted values; the other flags are fixed. invokeSuspend
 * moves from state 0 to state 1 around one UpsertCallable call on the DAO's database. A resumed
 * call returns what that write delivered.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$insertUserMessage\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [62],
    m = "invokeSuspend"
)
internal class InsertUserMessageCoroutine(
    val local: PhotoCasesLocalDatasource,
    val prompt: String,
    val isTyped: Boolean,
    val sessionId: Long,
    val isLoading: Boolean,
    val isCompleted: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<Long>) -> Any? {

    public var label: Int = 0

    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED.let { suspended ->
            val value: Any?
            when (this.label) {
                0 -> {
                    // Stops before writing if the coroutine was started with a failure.
                    result.getOrThrow()

                    val dao = local.dao
                    // Unlike InsertInitialMessageCoroutine, the uri slot is always empty here and
                    // three flags come from the caller.
                    val userMessage = PhotoCasesMessageDb(prompt,
                            "",
                            false,
                            true,
                            isTyped,
                            System.currentTimeMillis(),
                            sessionId,
                            true,
                            isLoading,
                            isCompleted,
                            false,
                            true)

                    // Set first so that a resume lands in branch 1 and the row is not written
                    // twice.
                    this.label = 1
                    val callable = UpsertCallable(dao, userMessage, 0)
                    value = CoroutinesRoom.b(dao.db, callable, this)
                    if (value === suspended) return suspended

                }
                1 -> {
                    // Rethrows a failed write; otherwise the write's result is passed on.
                    value = result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            return value
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every captured value must be passed on here, because the instance that runs is this new
        // one, not the receiver.
        return InsertUserMessageCoroutine(local, prompt, isTyped, sessionId, isLoading, isCompleted,
                completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Long>): Any? {
        return (create(scope, continuation) as InsertUserMessageCoroutine).invokeSuspend(Result.success(Unit))
    }
}
