/*
 * Writes a domain message back over its stored row by rebuilding the database entity field by
 * field from the model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import entity.TextToImageMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.TextToImageMessage

internal suspend fun TextToImageLocalDatasource.updateChatMessage(message: TextToImageMessage)  {
    withContext(Dispatchers.IO) {
        // Keep the stored file reference, the domain model does not carry it
        val uuid = messageDao.getMessageById(message.id)?.message?.fileUuid
        // Every other column comes straight from the model, so each model value overwrites the
        // stored one, and message.id must be the stored row's id.
        val updatedMessage = TextToImageMessageDb(
            id = message.id,
            content = message.content,
            shouldShowNegativeBtn = message.shouldShowNegativeBtn,
            isPositiveAnswer = message.isPositiveAnswer,
            fileUuid = uuid,
            isAnswerInterrupted = message.isAnswerInterrupted,
            timestamp = message.timestamp,
            sessionId = message.sessionId,
            isLogoAi = message.isLogoAi,
            isWelcomeMessage = message.isWelcomeMessage,
            selectedImages = message.selectedImages,
            isFavoriteWelcome = message.isFavoriteWelcome,
            tokensBotMessage = message.tokensBotMessage,
        )

        messageDao.update(updatedMessage)
    }
}
