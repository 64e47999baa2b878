// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.texttoimage

import dao.ImageDao
import dao.ImageDeleteCallable
import dao.MessageByIdCallable
import entity.MessageWithImages
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Removes a message in up to three suspending steps. Label 1 loads the message with its images.
 * Label 2 runs an ImageDeleteCallable for its image group. Label 3 runs a MessageByIdCallable with
 * mode 1 for the message id.
 */
internal class RemoveImageMessageLambda(
    private val owner: AssistantTextToImageMessageDatasource,
    private val messageId: Long,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoveImageMessageLambda(owner, messageId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RemoveImageMessageLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        val l = messageId
        val ownerValue = owner
        // r holds the loaded MessageWithImages on the label 0 and label 1 paths, and stays null on
        // a label 2 resume.
        var r: Any? = null
        if (label == 0) {
            result.getOrThrow()
            label = 1
            r = ownerValue.messageDao.getMessageWithImages(l, this)
            if (r == singletons) {
                return singletons
            }
        } else if (label == 1) {
            r = result.getOrThrow()
        } else if (label == 2) {
            // On a label 2 resume the image step is already done; the label == 1 check below is
            // false, so execution goes straight to the message step.
            result.getOrThrow()
        } else if (label == 3) {
            result.getOrThrow()
            // Label 3 means the final step has finished, so there is nothing left to run.
            return Unit
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (label == 1) {
            // If no row is found, the lambda ends with Unit and nothing is deleted.
            val entity = r as MessageWithImages? ?: return Unit
            val n1: UUID? = entity.message.imageGroupId
            // A message with no imageGroupId skips the image step and goes straight to the message
            // step.
            if (n1 != null) {
                val idDao: ImageDao = ownerValue.imageIdDao
                // The group UUID is wrapped in a one-element list and passed with mode 1 to
                // ImageDeleteCallable.
                val list = listOf(n1)
                label = 2
                if (androidx.room.a_2.b(idDao.database, ImageDeleteCallable(idDao, list, 1), this) == singletons) {
                    return singletons
                }
            }
        }
        val dao = ownerValue.messageDao
        // The label is set before the last call, so a resume returns Unit at the label 3 branch.
        label = 3
        return if (androidx.room.a_2.b(dao.database, MessageByIdCallable(dao, l, 1), this) == singletons) {
            singletons
        } else Unit
    }
}
