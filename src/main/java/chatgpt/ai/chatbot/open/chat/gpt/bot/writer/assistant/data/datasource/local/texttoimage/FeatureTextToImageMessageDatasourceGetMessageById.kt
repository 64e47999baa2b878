/*
 * Fetches a message with its images by id and maps it with TextToImageMapper, returning null
 * without mapping when no row exists.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import mapper.TextToImageMapper

import model.TextToImageMessage

suspend fun FeatureTextToImageMessageDatasource.getMessageById(id: Long): TextToImageMessage? {
    val currentMessageWithImages = textToImageDao.getMessageWithImagesById(id)
    return if (currentMessageWithImages != null) {
        TextToImageMapper.fromMessageWithImages(currentMessageWithImages)
    } else {
        null
    }
}
