/*
 * Replaces a message's image list, its visibility flag, or both, each only when the matching
 * argument is non-null, and returns early for an unknown id. With an existing UUID, stored rows
 * are overwritten in place and surplus rows trimmed; without one, a new UUID is saved on the
 * message and every item is inserted under it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import java.util.UUID

import entity.ImageItem
import entity.MessageImageEntity

suspend fun FeatureTextToImageMessageDatasource.updateImageMessage(
    id: Long,
    newImageItemList: List<ImageItem>?,
    isVisibleInitiallyLifecle: Boolean?
) {
    val currentMessageWithImages = textToImageDao.getMessageWithImagesById(id = id) ?: return
    val currentUUID = currentMessageWithImages.message.uuid

    newImageItemList?.let { imageItemList ->
        val newImagesCount = imageItemList.size

        currentUUID?.let { uuid ->
            // Each new item overwrites the stored image row at the same index
            imageItemList.forEachIndexed { index, imageItem ->
                imageDao.insert(
                    MessageImageEntity(
                        id = currentMessageWithImages.images[index].id,
                        uuid = uuid,
                        imageData = imageItem
                    )
                )
            }

            // Example: 4 stored rows and 2 new items overwrite the rows at index 0 and 1, then
            // delete the last 2.
            if (currentMessageWithImages.images.size > newImagesCount) {
                val idsToDelete = currentMessageWithImages.images.takeLast(
                    currentMessageWithImages.images.size - newImagesCount
                ).map { it.id }

                imageDao.deleteByIds(idsToDelete)
            }
        } ?: run {
            // Once the message holds this UUID, later calls take the overwrite branch instead.
            val uuid = UUID.randomUUID()
            textToImageDao.update(
                entity = currentMessageWithImages.message.copy(
                    uuid = uuid
                )
            )
            imageItemList.forEach {
                imageDao.insert(
                    messageImageEntity = MessageImageEntity(
                        uuid = uuid,
                        imageData = it
                    )
                )
            }
        }
    }

    // Visibility is updated independently, even when newImageItemList is null.
    isVisibleInitiallyLifecle?.let { visible ->
        textToImageDao.setLogoVisibility(
            id = id,
            isVisibleInitiallyLifecle = visible
        )
    }
}
