/*
 * Writes new image items onto the last stored image rows of a message, keeping their row ids and
 * UUID, and returns early when the message or its UUID is missing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import entity.ImageItem
import entity.MessageImageEntity

suspend fun FeatureTextToImageMessageDatasource.updatePremiumImageUrls(
    messageId: Long,
    imageItemList: List<ImageItem>
) {
    val currentMessageWithImages = textToImageDao.getMessageWithImagesById(id = messageId) ?: return
    val currentUUID = currentMessageWithImages.message.uuid ?: return
    currentMessageWithImages.images.takeLast(imageItemList.size).forEachIndexed { index, messageImageEntity ->
        imageDao.insert(
            MessageImageEntity(
                id = messageImageEntity.id,
                uuid = messageImageEntity.uuid,
                imageData = imageItemList[index]
            )
        )
    }
    val imageUrls = imageItemList.map { it.url }
    // With no placeholder left, the stored rows that were not rewritten are removed.
    if (!imageUrls.contains("--preview_image_url--")) {
        // Example: 5 stored rows and 2 items rewrite rows 4 and 5, then delete rows 1 to 3.
        imageDao.deleteByIds(currentMessageWithImages.images.dropLast(imageItemList.size).map { it.id })
    }
}
