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
import m4.QueryCallable
import n4.PhotoCasesMessageDb
import t1.n_2
import v4.PhotoCasesMessageMapper
import f4.ChatMessage
import f0.BindUtil

/**
 * Fetches one photo-cases message by messageId and returns it converted to a ChatMessage, or null
 * when no row matches. The query has one placeholder bound to messageId and runs through
 * CoroutinesRoom.execute in a QueryCallable, outside a transaction. Its result is cast and mapped,
 * whether it arrives at once or on resume in state 1.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$getMessageById\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [174],
    m = "invokeSuspend"
)
internal class MessageByIdCoroutine(
    val messageId: Long,
    val local: PhotoCasesLocalDatasource,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<ChatMessage?>) -> Any? {

    public var label: Int = 0

    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED.let { suspended ->
            val value: Any?
            when (this.label) {
                0 -> {
                    result.getOrThrow()

                    val dao = local.dao
                    this.label = 1
                    // The parameterless queries in the sibling classes pass 0 here; this one has
                    // one ? and passes 1.
                    val query = n_2.g(1, "SELECT * FROM PhotoCasesMessageDb WHERE id = ?")
                    // binds the id to the first placeholder and creates the cancellation signal
                    val signal = BindUtil.bindLongAndCreateSignal(query, 1, this.messageId)
                    // The bound query and its signal go into execute together below.
                    val callable = QueryCallable(dao, query, 5)
                    // Passing false means no transaction is opened for this read.
                    value = CoroutinesRoom.execute(dao.db, false, signal, callable, this)
                    if (value === suspended) return suspended

                }
                1 -> {
                    // A failed query is rethrown rather than treated as a missing row.
                    value = result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Only a null result gives null; any other value that is not a PhotoCasesMessageDb
            // would fail the cast.
            val message: PhotoCasesMessageDb? = value as PhotoCasesMessageDb?
            return if (message != null) PhotoCasesMessageMapper.toModel(message) else null
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies messageId into the new instance so that the query it runs binds the same id.
        return MessageByIdCoroutine(messageId, local, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<ChatMessage?>): Any? {
        return (create(scope, continuation) as MessageByIdCoroutine).invokeSuspend(Result.success(Unit))
    }
}
