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
import m4.ModifyCallable

/**
 * Applies a ModifyCallable with the argument 0 to one stored message, chosen by messageId, through
 * CoroutinesRoom.b on the DAO's database, and completes with Unit.
 * MarkUserMessageAsNotSentCoroutine uses the same callable type with 1, so that number alone
 * separates the two here. State 0 issues the call and may suspend; state 1 only rethrows a
 * failure.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$removeChatMessage\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [137],
    m = "invokeSuspend"
)
internal class RemoveChatMessageCoroutine(
    val messageId: Long,
    val local: PhotoCasesLocalDatasource,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    public var label: Int = 0

    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED.let { suspended ->
            when (this.label) {
                0 -> {
                    result.getOrThrow()

                    val dao = local.dao
                    // Set before the call so that a resume does not repeat it.
                    this.label = 1
                    val callable = ModifyCallable(dao, messageId, 0)
                    if (CoroutinesRoom.b(dao.db, callable, this) === suspended)
                        // The call's own result is dropped.
                        return suspended

                }
                1 -> {
                    // A failed call is rethrown to the caller after resume.
                    result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        }
        return kotlin.Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // messageId is carried into the new instance; the scope passed as value is not kept.
        return RemoveChatMessageCoroutine(messageId, local, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as RemoveChatMessageCoroutine).invokeSuspend(Result.success(Unit))
    }
}
