// SuspendLambda and DebugMetadata are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import androidx.room.CoroutinesRoom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileData
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import m4.UpsertCallable
import n4.PhotoCasesMessageDb

/**
 * Writes one new message row, built from a text and an attached file's uri, into a session's
 * photo-cases messages and returns the write's result. invoke builds a fresh instance through
 * create and starts it with a Unit result. invokeSuspend then builds the row and passes it, with
 * the DAO's database, to CoroutinesRoom.b inside an UpsertCallable. If that call suspends, the
 * same instance is resumed later in state 1.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$insertInitialMessage\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [88],
    m = "invokeSuspend"
)
internal class InsertInitialMessageCoroutine(
    val local: PhotoCasesLocalDatasource,
    val text: String,
    val fileData: FileData,
    val sessionId: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<Long>) -> Any? {

    /**
     * 0 before the write is issued and 1 after it; any other value throws.
     */
    public var label: Int = 0

    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED.let { suspended ->
            val value: Any?
            when (this.label) {
                0 -> {
                    // A failure passed in at start is rethrown here, so no row is written.
                    result.getOrThrow()

                    val dao = local.dao
                    val pathOfImage = fileData.uri
                    // Only the text, the uri, the time and sessionId vary; every flag is fixed.
                    val inputMessage = PhotoCasesMessageDb(text,
                            pathOfImage,
                            false,
                            true,
                            false, System.currentTimeMillis(),
                            sessionId,
                            true,
                            true,
                            false,
                            false, true)

                    // Set before the call so that a resume enters branch 1 instead of writing the
                    // row again.
                    this.label = 1
                    val callable = UpsertCallable(dao, inputMessage, 0)
                    value = CoroutinesRoom.b(dao.db, callable, this)
                    if (value === suspended) return suspended

                }
                1 -> {
                    value = result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // This is the raw result of the write, which the declared Continuation<Long> type
            // treats as a Long.
            return value
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is not kept; only the captured arguments are copied.
        return InsertInitialMessageCoroutine(local, text, fileData, sessionId, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Long>): Any? {
        return (create(scope, continuation) as InsertInitialMessageCoroutine).invokeSuspend(Result.success(Unit))
    }
}
