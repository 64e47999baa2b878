/*
 * Stores text-to-image chat messages and their image rows through two DAOs, and every public call
 * runs on the IO dispatcher. A message is linked to its images by a shared UUID. Insert methods
 * that carry images first write the image rows under a fresh UUID and then write the message row
 * that holds it. Update methods load the message with its images and overwrite image rows by
 * reusing their ids, then delete the surplus rows. Removal works by time range, by sent state, or
 * by message together with the images that share its UUID.
 */
package pkg.ae

import dao.ImageDao
import dao.TextToImageDao
import entity.ImageData
import entity.ImageIdDb
import entity.TextToImageMessageDb
import entity.TextToImageMessageWithImages
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.TextToImageMapper
import model.TextToImageMessage

class FeatureTextToImageMessageDatasource(
    private val textToImageDao: TextToImageDao,
    private val imageDao: ImageDao,
) {

    suspend fun getLastActiveSessionId(): Long? = withContext(Dispatchers.IO) {
        textToImageDao.getLastActiveSessionId()
    }


    /**
     * Builds an empty image message from the bot that is flagged as initial and has no UUID, so no
     * image rows belong to it. It returns the row id that insertMessage produces.
     */
    suspend fun insertInitialMessage(
        sessionId: Long,
        isFinished: Boolean,
    ): Long = withContext(Dispatchers.IO) {
        val dbMessage = TextToImageMessageDb(
            content = "",
            isImage = true,
            isFromUser = false,
            uuid = null,
            isPremium = false,
            time = System.currentTimeMillis(),
            sessionId = sessionId,
            finished = isFinished,
            isInitial = true,
            prompt = null
        )

        textToImageDao.insertMessage(dbMessage)
    }

    suspend fun insertUserMessage(
        content: String,
        sessionId: Long,
        isFinished: Boolean,
        prompt: String?,
    ): Long = withContext(Dispatchers.IO) {
        val dbMessage = TextToImageMessageDb(
            content = content,
            isImage = false,
            isFromUser = true,
            uuid = null,
            isPremium = false,
            time = System.currentTimeMillis(),
            sessionId = sessionId,
            finished = isFinished,
            isInitial = false,
            prompt = prompt
        )

        textToImageDao.insertMessage(dbMessage)
    }

    suspend fun insertAnswerMessage(
        content: String,
        sessionId: Long,
        isFinished: Boolean,
    ): Long = withContext(Dispatchers.IO) {
        // One image row with empty image data is reserved under a new UUID, and only then is the
        // message row written pointing at that UUID.
        val imageId = UUID.randomUUID()
        imageDao.insertImageId(ImageIdDb(imageData = ImageData(""), uuid = imageId))

        val dbMessage = TextToImageMessageDb(
            content = content,
            isImage = true,
            isFromUser = false,
            uuid = imageId,
            time = System.currentTimeMillis(),
            sessionId = sessionId,
            finished = isFinished,
            isInitial = false,
            prompt = null
        )

        textToImageDao.insertMessage(dbMessage)
    }

    suspend fun insertImageMessage(
        imagesCount: Int,
        isFromUser: Boolean,
        sessionId: Long,
        isFinished: Boolean,
        prompt: String,
        imageData: ImageData
    ): TextToImageMessage = withContext(Dispatchers.IO) {
        val imageUuid: UUID = UUID.randomUUID()

        // Each of the imagesCount rows gets the same imageData and the same UUID. With imagesCount
        // 0, the message has no image rows.
        for (i in 0 until imagesCount) {
            imageDao.insertImageId(ImageIdDb(imageData = imageData, uuid = imageUuid))
        }

        val dbImageMessage = TextToImageMessageDb(
            content = "",
            isImage = true,
            isFromUser = isFromUser,
            uuid = imageUuid,
            isPremium = false,
            time = System.currentTimeMillis(),
            sessionId = sessionId,
            finished = isFinished,
            isInitial = false,
            prompt = prompt
        )

        val messageID = textToImageDao.insertMessage(dbImageMessage)
        // The copy gives the mapped model its generated id. The image list holds one imageData
        // whatever imagesCount is: imagesCount 4 stores four rows but maps a one-element list.
        TextToImageMapper.toMessage(dbImageMessage.copy(id = messageID), listOf(imageData))
    }

    suspend fun getMessageById(messageId: Long): TextToImageMessage? = withContext(Dispatchers.IO) {
        textToImageDao.getMessageWithImagesById(messageId)?.let {
            TextToImageMapper.toMessage(it)
        }
    }
    suspend fun getMessageWithImagesById(messageId: Long): TextToImageMessageWithImages? = withContext(Dispatchers.IO) {
        textToImageDao.getMessageWithImagesById(messageId)
    }

    suspend fun removeAllImagesWithoutFileId(messageId: Long) {
        withContext(Dispatchers.IO) {
            // Null UUIDs returned by the query are dropped before the rest are passed to
            // removeImages.
            val imageUuids = textToImageDao.getAllImageUuidsExceptId(messageId).filterNotNull()
            imageDao.removeImages(imageUuids)
        }
    }

    suspend fun cleanMessagesAfterTime(startTime: Long, endTime: Long) {
        withContext(Dispatchers.IO) {
            textToImageDao.deleteMessagesBetweenTimes(startTime, endTime)
        }
    }

    suspend fun removeNotSentMessages() {
        withContext(Dispatchers.IO) {
            textToImageDao.deleteNotSent()
        }
    }

    suspend fun markUserMessageAsNotSent(id: Long) {
        withContext(Dispatchers.IO) {
            textToImageDao.markMessageAsNotSent(id)
        }
    }


    suspend fun updateInitialMessage(
        id: Long,
        content: String,
        isFinished: Boolean
    ) {
        withContext(Dispatchers.IO) {
            textToImageDao.updateInitialMessage(id, content, isFinished)
        }
    }
    suspend fun updateImageMessage(id: Long, imageItemList: List<ImageData>?, finished: Boolean?) {
        withContext(Dispatchers.IO) {
            // If the message is missing, the whole update does nothing, and that includes the
            // finished flag.
            val dbMessage = textToImageDao.getMessageWithImagesById(id) ?: return@withContext
            val imageUuid = dbMessage.message.uuid

            if (imageUuid != null && imageItemList != null) {
                // Each new item overwrites the stored row at the same position, because the row's
                // existing id is reused, so the insert replaces that row instead of adding one.
                imageItemList.forEachIndexed { index, it ->
                    imageDao.insertImageId(ImageIdDb(
                        imageData = it,
                        uuid = imageUuid,
                        id = dbMessage.images[index].id)
                    )
                }
                // Stored rows beyond the length of the new list are deleted from the end. For
                // example, 4 stored rows and 2 new items remove the last 2.
                if (imageItemList.size < dbMessage.images.size) {
                    val idsToRemove = dbMessage.images.takeLast(dbMessage.images.size - imageItemList.size).map { it.id }
                    imageDao.removeImagesByIds(idsToRemove)
                }
            }

            // The finished flag is applied even when the images were left alone. A null value
            // leaves the flag unchanged.
            finished?.let { textToImageDao.updateFinished(id, it) }
        }
    }
    suspend fun updatePremiumImageUrls(id: Long, imageItemList: List<ImageData>) {
        withContext(Dispatchers.IO) {
            val dbMessage = textToImageDao.getMessageWithImagesById(id) ?: return@withContext
            // A message without a UUID has no linked images, so there is nothing to rewrite.
            val imageUuid = dbMessage.message.uuid ?: return@withContext

            // The last stored images take the new image data in order.
            dbMessage.images.takeLast(imageItemList.size).forEachIndexed { index, data ->
                imageDao.insertImageId(ImageIdDb(
                    imageData = imageItemList[index],
                    uuid = data.uuid,
                    id = data.id))
            }
            // If none of the new items carries the preview placeholder URL, the stored rows that
            // were not updated are removed.
            if (!imageItemList.map { it.url }.contains(PREVIEW_IMAGE_URL)) {
                // With four stored rows and two new items, rows 2 and 3 took the new data above,
                // and here rows 0 and 1 are deleted.
                imageDao.removeImagesByIds(dbMessage.images.dropLast(imageItemList.size).map { it.id })
            }
        }
    }
    suspend fun removeImageMessage(id: Long) {
        withContext(Dispatchers.IO) {
            val dbMessage = textToImageDao.getMessageWithImagesById(id) ?: return@withContext
            // The images are removed by the message's UUID before the message row itself. A
            // message with no UUID only loses its own row.
            dbMessage.message.uuid?.let { imageDao.removeImagesByUuids(listOf(it)) }
            textToImageDao.deleteMessageById(id)
        }
    }

    companion object {
        /**
         * Sentinel URL that updatePremiumImageUrls looks for among the new items to decide whether
         * to keep the rows it did not update.
         */
        private const val PREVIEW_IMAGE_URL = "--preview_image_url--"
    }
}
