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
 * Stores a welcome text as a message row for a session and completes with Unit, dropping the
 * write's result. The row holds welcomeMessageString, an empty uri, the current time, sessionId
 * and fixed flags. It goes through one UpsertCallable call on the DAO's database. State 0 issues
 * the write and may suspend; state 1 only checks the resumed result for failure.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$insertWelcomeMessage\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [51],
    m = "invokeSuspend"
)
internal class InsertWelcomeMessageCoroutine(
    val welcomeMessageString: String,
    val sessionId: Long,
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

                    val nowTimeStamp = System.currentTimeMillis()
                    // The row is named newEmptyMessage, but its text is welcomeMessageString.
                    val newEmptyMessage = PhotoCasesMessageDb(welcomeMessageString, "", true, true, false,
                            nowTimeStamp, sessionId, true, false, false, true, false)

                    val dao = local.dao
                    // Set before the call so that a resume takes branch 1 and the row is not
                    // written again.
                    this.label = 1
                    val callable = UpsertCallable(dao, newEmptyMessage, 0)
                    // Any direct result other than the suspension marker is ignored.
                    if (CoroutinesRoom.b(dao.db, callable, this) === suspended) {
                        return suspended
                    }

                }
                1 -> {
                    // Rethrows a failed write; a successful result is discarded.
                    result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        }
        // Reached after either an immediate write or a resumed one.
        return kotlin.Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InsertWelcomeMessageCoroutine(welcomeMessageString, sessionId, local, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as InsertWelcomeMessageCoroutine).invokeSuspend(Result.success(Unit))
    }
}
