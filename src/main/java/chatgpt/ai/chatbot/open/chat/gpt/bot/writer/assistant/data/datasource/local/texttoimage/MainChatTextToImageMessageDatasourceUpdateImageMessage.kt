/*
 * Updates an existing message's image rows and selected flag from a MessageUpdate, and does
 * nothing if the message is missing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import domain.MessageUpdate
import entity.MessageImageEntity

suspend fun MainChatTextToImageMessageDatasource.updateImageMessage(message: MessageUpdate) {
    val messageWithImage = messageDao.getMessageById(message.id)
        ?: return

    // Each new image overwrites the stored row at the same index by reusing its id, so the new
    // list must be no longer than the stored one.
    messageWithImage.message
        ?.imageId
        ?.let { imageId ->
            message.images
                .forEachIndexed { index, image ->
                    imageDao.insertImage(
                        MessageImageEntity(
                            imageId = imageId,
                            image = image,
                            id = messageWithImage.imageEntities()[index].id
                        )
                    )
                }

            // Stored images beyond the new image count are removed
            if (message.images.size < messageWithImage.imageEntities().size) {
                // For example, with four stored images and two new ones, the last two stored rows
                // are deleted.
                val imagesToDelete = messageWithImage.imageEntities()
                    .takeLast(messageWithImage.imageEntities().size - message.images.size)
                imageDao.deleteImagesByIds(
                    ids = imagesToDelete.map { it.id }
                )
            }
        }

    // The selected flag is written even when the message has no imageId.
    messageDao.updateSelected(
        messageId = message.id,
        isSelected = message.isSelected,
    )
}
