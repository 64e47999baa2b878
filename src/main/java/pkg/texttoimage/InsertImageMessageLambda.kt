// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.texttoimage

import dao.ImageDao
import entity.ImageData
import entity.ImageEntity
import entity.MessageEntity
import mapper.MessageMapper
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda with two states. At label 0 it inserts an ImageEntity under a new group UUID.
 * At label 1 it resumes after that insert. Both paths then insert an assistant MessageEntity and
 * return it mapped to an image message model.
 */
internal class InsertImageMessageLambda(
    private val owner: AssistantTextToImageMessageDatasource,
    private val message: ImageData,
    private val prompt: String,
    private val threadId: Long,
    private val imageUrl: String,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * The UUID is kept in a field so that the message inserted after a suspension uses the same
     * group id as the image row.
     */
    var uuid: UUID? = null
    var label: Int = 0

    /**
     * The value argument is ignored; the captured arguments are copied into a fresh instance bound
     * to completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val threadId = this.threadId
        val imageUrl = this.imageUrl
        return InsertImageMessageLambda(
            owner,
            message,
            prompt,
            threadId,
            imageUrl,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each invoke starts a fresh copy at label 0 with a Unit result.
        return (create(p1, p2) as InsertImageMessageLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        val i = label
        val messageValue = message
        val ownerValue = owner
        val uuid: UUID
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            uuid = this.uuid!!
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // A new random UUID is made on each run, and it links the image row to the message
            // through imageGroupId.
            uuid = UUID.randomUUID()
            val dao: ImageDao = ownerValue.imageIdDao
            val pId = ImageEntity(0, uuid, messageValue)
            this.uuid = uuid
            // The label is set before the call, so a resume enters the branch that reads this.uuid
            // back instead of making a new UUID.
            label = 1
            val ioCoroutineInsertMade = dao.insert(pId, this)
            // If the insert did not suspend, execution falls through to the message insert in the
            // same call.
            if (ioCoroutineInsertMade == singletons) {
                return singletons
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        val promptValue = prompt
        val threadIdValue = threadId
        // The text is empty and time holds the prompt. createdAt is the current epoch time in
        // milliseconds.
        val msg = MessageEntity(
            text = "",
            isAssistant = true,
            time = promptValue,
            isDeleted = false,
            isVisible = true,
            isLoading = false,
            createdAt = currentTimeMillis,
            saved = true,
            likedDisliked = false,
            threadId = threadIdValue,
            imageGroupId = uuid,
            markdown = false,
            isError = false,
            attachment = null,
            favorite = false
        )
        // The id returned by insert replaces the entity's id in a copy, so the mapped model
        // carries the stored id.
        val msgWithId = msg.copy(id = ownerValue.messageDao.insert(msg))
        val list = listOf(messageValue)
        // The image data is wrapped in a one-element list.
        return MessageMapper.toImageMessageModel(msgWithId, imageUrl, list)
    }
}
