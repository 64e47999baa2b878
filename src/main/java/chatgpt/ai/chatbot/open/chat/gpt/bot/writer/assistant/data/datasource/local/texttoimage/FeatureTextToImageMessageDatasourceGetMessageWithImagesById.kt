/*
 * Returns the raw database pairing of a message and its image rows, without mapping.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import entity.TextToImageMessageWithImages

suspend fun FeatureTextToImageMessageDatasource.getMessageWithImagesById(
    id: Long
): TextToImageMessageWithImages? {
    return textToImageDao.getMessageWithImagesById(id)
}
