// SuspendLambda and DebugMetadata are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import android.os.CancellationSignal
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

/**
 * Reads the newest photo-cases message row across all sessions and returns it converted to a
 * ChatMessage, or null when the query yields nothing. The parameterless query runs through
 * CoroutinesRoom.execute, inside a QueryCallable with a fresh CancellationSignal and outside a
 * transaction. The result is mapped after either an immediate return or a resume in state 1.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$getLastMessage\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [170],
    m = "invokeSuspend"
)
internal class LastMessageCoroutine(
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
                    // Set before the call so that a resume skips rebuilding and rerunning the
                    // query.
                    this.label = 1
                    // The highest id, not the latest timestamp, decides which row counts as last,
                    // and no session filter applies. LIMIT 1 keeps at most one row.
                    val query = n_2.g(0, "SELECT * FROM PhotoCasesMessageDb ORDER BY id DESC LIMIT 1")
                    // Lets the query be cancelled along with the coroutine.
                    val signal = CancellationSignal()
                    val callable = QueryCallable(dao, query, 4)
                    value = CoroutinesRoom.execute(dao.db, false, signal, callable, this)
                    if (value === suspended) return suspended

                }
                1 -> {
                    // A failed query is rethrown here instead of being mapped.
                    value = result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // A non-null result of any other type would fail this cast with a ClassCastException.
            val message: PhotoCasesMessageDb? = value as PhotoCasesMessageDb?
            return if (message != null) PhotoCasesMessageMapper.toModel(message) else null
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LastMessageCoroutine(local, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<ChatMessage?>): Any? {
        return (create(scope, continuation) as LastMessageCoroutine).invokeSuspend(Result.success(Unit))
    }
}
