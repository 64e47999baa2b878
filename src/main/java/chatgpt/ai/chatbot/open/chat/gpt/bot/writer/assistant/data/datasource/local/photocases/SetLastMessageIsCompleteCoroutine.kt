// SuspendLambda and DebugMetadata are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a prepared statement from the DAO, bound with sessionId, against the DAO's database, and
 * completes with Unit. Unlike the other classes here, it has no label and no suspension point.
 * Everything therefore runs inside one call to invokeSuspend on the calling thread.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$setLastMessageIsCompleteBySessionId\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [],
    m = "invokeSuspend"
)
internal class SetLastMessageIsCompleteCoroutine(
    val sessionId: Long,
    val local: PhotoCasesLocalDatasource,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<Unit>) -> Any? {


    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()

        val dao = local.dao
        val db = dao.db
        // Called before the statement is acquired, outside both try blocks.
        db.b()
        // runs the prepared update for the session inside a transaction
        val statement = dao.setLastMessageIsCompleteStatement
        // Every acquired statement is handed back by the outer finally, even when running it
        // throws.
        val stmt = statement.acquire()
        stmt.s(1, sessionId)
        try {
            db.c()
            // If stmt.b() throws, db.q() is skipped, but db.k() in the finally still runs.
            try {
                stmt.b()
                db.q()
            } finally {
                db.k()
            }
        } finally {
            statement.release(stmt)
        }

        // Returned directly: with no suspension, there is never a resume.
        return kotlin.Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetLastMessageIsCompleteCoroutine(sessionId, local, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as SetLastMessageIsCompleteCoroutine).invokeSuspend(Result.success(Unit))
    }
}
