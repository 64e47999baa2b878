// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.texttoimage

import entity.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Inserts one user message row and returns the result of messageDao.insert. There is no suspension
 * point, so a single invokeSuspend call finishes the work.
 */
internal class InsertUserMessageLambda(
    private val owner: AssistantTextToImageMessageDatasource,
    private val content: String,
    private val model: String,
    private val threadId: Long,
    private val attachment: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * The value argument is ignored; the captured fields are copied into a new instance bound to
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val threadId = this.threadId
        val attachment = this.attachment
        return InsertUserMessageLambda(
            owner, content, model, threadId, attachment, completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each invoke builds a fresh copy and runs it once with a Unit result.
        return (create(p1, p2) as InsertUserMessageLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        // A failed incoming result is rethrown before any row is written.
        result.getOrThrow()
        val dao = owner.messageDao
        val currentTimeMillis = System.currentTimeMillis()
        val attachmentValue = attachment
        val contentValue = content
        val modelValue = model
        val threadIdValue = threadId
        // isAssistant false marks this as the user's message. time holds the model string.
        // attachment is stored as given, and imageGroupId stays null because no images are tied to
        // it.
        val message = MessageEntity(
            text = contentValue,
            isAssistant = false,
            time = modelValue,
            isDeleted = false,
            isVisible = true,
            isLoading = false,
            createdAt = currentTimeMillis,
            saved = true,
            likedDisliked = false,
            threadId = threadIdValue,
            imageGroupId = null,
            markdown = false,
            isError = false,
            attachment = attachmentValue,
            favorite = false
        )
        // The value returned by the insert becomes the lambda's result.
        val inserted = dao.insert(message)
        return inserted
    }
}
