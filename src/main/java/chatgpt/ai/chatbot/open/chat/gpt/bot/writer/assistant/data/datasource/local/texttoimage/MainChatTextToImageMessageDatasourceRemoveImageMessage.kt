/*
 * Deletes a message together with its linked image rows, and does nothing when the id is unknown.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun MainChatTextToImageMessageDatasource.removeImageMessage(messageId: Long) {
    val messageWithImage = messageDao.getMessageById(messageId = messageId)
        ?: return
    // A message without an imageId skips the image delete, but its message row is still removed.
    messageWithImage.message
        ?.imageId
        ?.let {
            imageDao.deleteImagesByImageIds(
                imagesId = listOf(it)
            )
        }

    messageDao.deleteMessageById(
        messageId = messageId
    )
}
