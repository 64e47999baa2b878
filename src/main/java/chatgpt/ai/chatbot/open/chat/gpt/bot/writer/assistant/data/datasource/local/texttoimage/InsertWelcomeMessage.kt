/*
 * Stores a welcome message with the given text for a session on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import entity.TextToImageMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TextToImageLocalDatasource.insertWelcomeMessage(text: String, sessionId: Long, isLogoAi: Boolean) {
    withContext(Dispatchers.IO) {
        // Apart from content and isWelcomeMessage true, every field matches the blank answer that
        // insertNewEmptyAnswer builds.
        val newMessage = TextToImageMessageDb(
            content = text,
            shouldShowNegativeBtn = true,
            isPositiveAnswer = true,
            fileUuid = null,
            isAnswerInterrupted = false,
            timestamp = System.currentTimeMillis(),
            sessionId = sessionId,
            isLogoAi = isLogoAi,
            isWelcomeMessage = true,
            selectedImages = null,
            isFavoriteWelcome = false,
            tokensBotMessage = null
        )

        // The returned row id is dropped, so callers must read the session again to get the
        // welcome message's id.
        messageDao.insertMessage(newMessage)
    }
}
