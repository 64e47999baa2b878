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
import t1.n_2

/**
 * Looks up the id of an unfinished chat session that has at least one photo-cases message, and
 * returns it as Long?. It builds a join query and runs it through CoroutinesRoom.execute, inside a
 * QueryCallable with a new CancellationSignal. The result is returned unchanged, either at once or
 * from state 1 after a resume.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$getLastActiveSessionId\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [160],
    m = "invokeSuspend"
)
internal class LastActiveSessionIdCoroutine(
    val local: PhotoCasesLocalDatasource,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<Long?>) -> Any? {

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
                    // The inner join drops sessions that have no message rows. It yields one row
                    // per message, so a session with several messages appears more than once. With
                    // no ORDER BY, SQL fixes no row order.
                    val query = n_2.g(0,
                            "SELECT ChatSessionDb.id FROM ChatSessionDb INNER JOIN PhotoCasesMessageDb ON ChatSessionDb.id = PhotoCasesMessageDb.sessionId WHERE ChatSessionDb.isFinished = 0")
                    // A fresh signal for each run lets the query be cancelled together with the
                    // coroutine.
                    val signal = CancellationSignal()
                    val callable = QueryCallable(dao, query, 3)
                    // Passing false means the query runs outside a transaction.
                    value = CoroutinesRoom.execute(dao.db, false, signal, callable, this)
                    if (value === suspended) return suspended

                }
                1 -> {
                    // A failed query is rethrown after resume.
                    value = result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A null value is allowed by the declared Long? type.
            return value
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LastActiveSessionIdCoroutine(local, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Long?>): Any? {
        return (create(scope, continuation) as LastActiveSessionIdCoroutine).invokeSuspend(Result.success(Unit))
    }
}
