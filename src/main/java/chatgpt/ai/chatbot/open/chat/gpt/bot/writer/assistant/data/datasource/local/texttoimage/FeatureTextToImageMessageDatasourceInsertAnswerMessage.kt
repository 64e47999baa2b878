/*
 * Stores an answer message that owns one image row, linking the two through a freshly generated
 * UUID.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import java.util.UUID

import entity.ImageItem
import entity.MessageImageEntity
import entity.TextToImageMessageDb

suspend fun FeatureTextToImageMessageDatasource.insertAnswerMessage(
    uuidString: String,
    parentId: Long
): Long {
    // Shared key: the image row and the message both carry it.
    val uuid = UUID.randomUUID()
    imageDao.insert(
        MessageImageEntity(
            uuid = uuid,
            imageData = ImageItem(
                url = ""
            )
        )
    )
    // isLogo is fixed to true here, and uuidString is saved as the message text.
    val message = TextToImageMessageDb(
        text = uuidString,
        isAnswer = true,
        isVisibleInitiallyLifecle = true,
        uuid = uuid,
        isError = false,
        dateTimestamp = System.currentTimeMillis(),
        sessionId = parentId,
        isLogo = true,
        isGenerateError = false
    )
    return textToImageDao.insert(message)
}
