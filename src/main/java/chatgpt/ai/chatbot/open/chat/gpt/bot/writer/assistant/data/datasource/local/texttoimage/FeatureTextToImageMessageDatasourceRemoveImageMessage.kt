/*
 * Deletes a message by id, first removing its image rows when it has a UUID; an unknown id returns
 * early.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun FeatureTextToImageMessageDatasource.removeImageMessage(id: Long) {
    val currentMessageWithImages = textToImageDao.getMessageWithImagesById(id = id) ?: return

    val uuid = currentMessageWithImages.message.uuid

    uuid?.let { uuid1 ->
        imageDao.deleteImagesByUUIDs(listOf(element = uuid1))
    }

    textToImageDao.deleteMessageById(id = id)
}
