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
import v4.PhotoCasesMessageMapper
import f4.ChatMessage

/**
 * Inserts an empty placeholder message for a session and returns it as a ChatMessage carrying the
 * id that the write produced. The row is kept in message and written through an UpsertCallable on
 * the DAO's database. Once the write's result is available, either at once or on resume, it is
 * read as a number and copied into the kept row's id. The row is then converted with
 * PhotoCasesMessageMapper.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$insertNewEmptyAnswer\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [131],
    m = "invokeSuspend"
)
internal class InsertNewEmptyAnswerCoroutine(
    val sessionId: Long,
    val local: PhotoCasesLocalDatasource,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<ChatMessage>) -> Any? {

    public var  label = 0
    /**
     * Keeps the row across a suspension, because state 1 needs it to build the returned model.
     */
    public var  message: PhotoCasesMessageDb? = null

    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED.let { suspended ->
            val value: Any?
            when (this.label) {
                0 -> {
                    result.getOrThrow()

                    val nowTimeStamp = System.currentTimeMillis()
                    // Built with id 0L, an empty text and uri, the current time and sessionId;
                    // every flag is fixed.
                    val newEmptyMessage = PhotoCasesMessageDb(0L, "", "", true, false, false, false,
                            nowTimeStamp, sessionId, false, false, false, false, false, false, true)

                    val dao = local.dao
                    message = newEmptyMessage
                    // Set before the write so that a resume goes to branch 1 rather than inserting
                    // a second row.
                    this.label = 1
                    val callable = UpsertCallable(dao, newEmptyMessage, 0)
                    value = CoroutinesRoom.b(dao.db, callable, this)
                    if (value === suspended) return suspended

                }
                1 -> {
                    // A failed write is rethrown here, and no model is built.
                    value = result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // the stored message with the id assigned by the insert
            val realId = (value as Number).toLong()
            // Example: a result of 42 becomes 42L, and the model carries id 42 with every other
            // field as built.
            val newModel = message!!.copy(id = realId)

            return PhotoCasesMessageMapper.toModel(newModel)
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InsertNewEmptyAnswerCoroutine(sessionId, local, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<ChatMessage>): Any? {
        return (create(scope, continuation) as InsertNewEmptyAnswerCoroutine).invokeSuspend(Result.success(Unit))
    }
}
