/*
 * Creates a blank answer row for a session, stores it and returns it as a domain message with the
 * new id and no images. The returned id matches the stored row, so a later updateChatMessage call
 * can target that row.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import entity.TextToImageMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toMessageWithImages
import model.TextToImageMessage

internal suspend fun TextToImageLocalDatasource.insertNewEmptyAnswer(sessionId: Long, isLogoAi: Boolean): TextToImageMessage {
    return withContext(Dispatchers.IO) {
        // Empty content and isWelcomeMessage false set this row apart from the welcome message.
        val newSessionImgMsg = TextToImageMessageDb(
            content = "",
            shouldShowNegativeBtn = true,
            isPositiveAnswer = true,
            fileUuid = null,
            isAnswerInterrupted = false,
            timestamp = System.currentTimeMillis(),
            sessionId = sessionId,
            isLogoAi = isLogoAi,
            isWelcomeMessage = false,
            selectedImages = null,
            isFavoriteWelcome = false,
            tokensBotMessage = null
        )

        // insertMessage returns the generated row id, but newSessionImgMsg still has its default
        // id until it is copied.
        val answerId = messageDao.insertMessage(newSessionImgMsg)

        // The new row has no images yet, so the mapper gets an empty list.
        newSessionImgMsg.copy(id = answerId).toMessageWithImages(emptyList())
    }
}
