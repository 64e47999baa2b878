/*
 * Looks up the id of a chat session that is not finished and has messages. The query joins
 * ChatSessionDb to ChatMessageDb, so an unfinished session appears once for each of its messages
 * and a session without messages never appears. The statement, a fresh CancellationSignal and a
 * LastActiveSessionIdCallable are passed to a_2.c, and the coroutine returns whatever that call
 * yields, suspending when it does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import android.os.CancellationSignal
import androidx.room.a_2
import dao.LastActiveSessionIdCallable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import t1.n_2

internal class GetLastActiveSessionIdLambda(
    val `this$0`: ChatLocalDatasource,
    `$completion`: Continuation<Any?>
) : SuspendLambda(2, `$completion`), (CoroutineScope, Continuation<Long>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetLastActiveSessionIdLambda(`this$0`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Long>): Any? {
        return (create(p1, p2) as GetLastActiveSessionIdLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        var obj: Any?
        val currentLabel = label
        // Label 0 is the first run; label 1 is the resume after a_2.c suspended, with its outcome
        // in result; any other label is rejected.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            obj = result.getOrThrow()
        } else {
            result.getOrThrow()
            val messageDao = `this$0`.messageDao
            // Label is set before the call so that, if it suspends, the resume goes to the label 1
            // branch instead of building and running the query again.
            label = 1
            val statement = n_2.g(
                0,
                "SELECT ChatSessionDb.id FROM ChatSessionDb INNER JOIN ChatMessageDb ON ChatSessionDb.id = ChatMessageDb.sessionId WHERE ChatSessionDb.isFinished = 0"
            )
            val signal = CancellationSignal()
            val callable = LastActiveSessionIdCallable(messageDao, statement, 5)
            obj = a_2.c(messageDao.__db, false, signal, callable, this)
            if (obj === singletons) {
                return singletons
            }
        }
        // On the resume path obj is the value delivered through result, and getOrThrow above has
        // already rethrown any failure from the lookup.
        return obj
    }
}
