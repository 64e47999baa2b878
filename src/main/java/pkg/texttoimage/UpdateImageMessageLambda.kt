// SuspendLambda and the collection helpers used here are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.texttoimage

import dao.ImageDao
import dao.ImageDeleteCallable
import entity.ImageData
import entity.ImageEntity
import entity.MessageWithImages
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import model.ImageMessage

/**
 * Brings a stored message's images in line with the images in parts. It loads the row (label 1),
 * then rewrites each image by position and suspends on each insert (label 2). Next it deletes the
 * stored images beyond the new count (label 3). Finally, finish writes the completion flag for the
 * message.
 */
internal class UpdateImageMessageLambda(
    private val dataSource: AssistantTextToImageMessageDatasource,
    private val parts: ImageMessage,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * These fields carry the loop state across each insert suspension. They are set to null before
     * the delete step, which needs only parts and dataSource.
     */
    var messageUuid: UUID? = null
    var partsList: List<*>? = null
    var owner: AssistantTextToImageMessageDatasource? = null
    var iterator: Iterator<*>? = null
    var index = 0
    var label = 0
    var imageMessage: MessageWithImages? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdateImageMessageLambda(dataSource, parts, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as UpdateImageMessageLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        val d0 = label
        val f0 = parts
        val e0 = dataSource
        val entity: MessageWithImages?
        val uuid: UUID
        val list: List<*>
        var it: Iterator<*>
        var idx: Int
        var a: AssistantTextToImageMessageDatasource
        // Labels 0 and 1 load the message. A missing row returns Unit without calling finish. A
        // row with no imageGroupId skips the image work but still calls finish.
        if (d0 == 0 || d0 == 1) {
            val entity0: MessageWithImages?
            if (d0 != 0) {
                entity0 = result.getOrThrow() as MessageWithImages?
            } else {
                result.getOrThrow()
                label = 1
                val r = e0.messageDao.getMessageWithImages(f0.getId(), this)
                if (r == singletons) {
                    return singletons
                }
                entity0 = r as MessageWithImages?
            }
            entity = entity0 ?: return Unit
            val u = entity.message.imageGroupId ?: return finish(f0, e0)
            uuid = u
            list = f0.getImages()
            it = list.iterator()
            idx = 0
            a = e0
        } else {
            if (d0 != 2) {
                if (d0 != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return finish(f0, e0)
            }
            // The saved index is already the next position, because i is stored before each
            // insert.
            idx = index
            it = iterator!!
            a = owner!!
            list = partsList!!
            uuid = messageUuid!!
            entity = imageMessage
            result.getOrThrow()
        }
        while (it.hasNext()) {
            val o2 = it.next()
            val i = idx + 1
            // idx can only go negative after Int overflow, and throwIndexOverflow reports that
            // case.
            if (idx < 0) {
                throwIndexOverflow()
                throw NullPointerException()
            }
            // The stored image id at the same position is paired with the group uuid and the new
            // image data. The stored list must hold at least as many images as parts, or this
            // index is out of range.
            val a1 = (entity!!.images[idx] as ImageEntity).id
            val pId = ImageEntity(a1, uuid, o2 as ImageData)
            val b1: ImageDao = a.imageIdDao
            // All loop state is saved before the insert, so a label 2 resume continues with the
            // next image.
            imageMessage = entity
            messageUuid = uuid
            partsList = list
            owner = a
            iterator = it
            index = i
            label = 2
            if (b1.insert(pId, this) == singletons) {
                return singletons
            }
            // When the insert does not suspend, the loop moves on in this same call.
            idx = i
        }
        // The count passed on is stored images minus new images. For example, 5 stored and 3 new
        // give 2.
        if (list.size < entity!!.images.size) {
            val tail = kotlin.collections.g_2.b0(entity.images.size - list.size, entity.images)
            val map = ArrayList<Long>(tail.collectionSizeOrDefault(10))
            val it2 = tail.iterator()
            while (it2.hasNext()) {
                val a1 = (it2.next() as ImageEntity).id
                map.add(a1)
            }
            val b2: ImageDao = e0.imageIdDao
            imageMessage = null
            messageUuid = null
            partsList = null
            owner = null
            iterator = null
            label = 3
            if (androidx.room.a_2.b(b2.database, ImageDeleteCallable(b2, map, 2), this) == singletons) {
                return singletons
            }
        }
        return finish(f0, e0)
    }

    /**
     * Binds the completion flag (1 for completed, 0 otherwise) as parameter 1 and the message id
     * as parameter 2 of the DAO's update statement. It runs the update in a transaction and
     * releases the statement even when the update throws.
     */
    private fun finish(f0: ImageMessage, e0: AssistantTextToImageMessageDatasource): Unit {
        val id = f0.getId()
        val i = if (f0.isCompleted()) 1 else 0
        val db = e0.messageDao.database
        // Room throws here if a suspending transaction is active on this thread.
        db.assertNotSuspendingTransaction()
        val stmt = e0.messageDao.updateStatement
        val query = stmt.acquire()
        query.bindLong(1, i.toLong())
        query.bindLong(2, id)
        try {
            db.beginTransaction()
            try {
                query.executeUpdateDelete()
                // The transaction is marked successful only after the update returns; otherwise
                // endTransaction rolls it back.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            stmt.release(query)
        }
    }
}
