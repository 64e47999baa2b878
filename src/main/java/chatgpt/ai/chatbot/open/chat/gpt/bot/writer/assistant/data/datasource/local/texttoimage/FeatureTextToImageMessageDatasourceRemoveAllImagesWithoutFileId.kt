/*
 * Deletes the image rows whose UUIDs the message DAO returns for excludeSessionId, copying them
 * into an ArrayList first.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import java.util.ArrayList

suspend fun FeatureTextToImageMessageDatasource.removeAllImagesWithoutFileId(excludeSessionId: Long) {
    val imagesUUIDS = textToImageDao.getImagesUUIDSByIdNot(excludeSessionId)
    imageDao.deleteImages(ArrayList(imagesUUIDS))
}
