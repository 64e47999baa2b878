// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.texttoimage

import dao.MessageByIdCallable
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A two-state lambda. Label 0 builds a MessageByIdCallable for messageId and passes it, with the
 * message database and this lambda, to androidx.room.a_2.b. Label 1 only rethrows a failed resume.
 * Both paths end with Unit.
 */
internal class MarkUserMessageAsNotSentLambda(
    private val owner: AssistantTextToImageMessageDatasource,
    private val messageId: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MarkUserMessageAsNotSentLambda(owner, messageId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as MarkUserMessageAsNotSentLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        // Any label other than 0 or 1 means the lambda was resumed without being started, so it
        // throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val dao = owner.messageDao
            // The label is set before the call, so a resume goes to the label 1 branch and does
            // not run the work again.
            label = 1
            // The third argument is 0 here; RemoveImageMessageLambda passes 1 to the same callable
            // type.
            val markDao = MessageByIdCallable(dao, messageId, 0)
            // A suspension marker is returned as is, and the lambda finishes with Unit on resume.
            if (androidx.room.a_2.b(dao.database, markDao, this) == singletons) {
                return singletons
            }
        }
        return Unit
    }
}
