/*
 * Stores the opening message of a chat session through the message DAO, built from the content and
 * session id given at construction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import dao.MessageDao
import entity.MessageEntity

internal class ChatLocalDatasourceInsertWelcomeMessage(
    private val content: String,
    private val sessionId: Long,
    private val dao: MessageDao
) {

    suspend operator fun invoke() {
        // Unlike a user message, this record is never from the user and has no type. It is marked
        // both as the session's first message and as a welcome message.
        val entity = MessageEntity(
            message = content,
            isFromUser = false,
            sessionId = sessionId,
            date = System.currentTimeMillis(),
            isFirstMessageOfSession = true,
            isCanBeRemoved = true,
            hasCode = false,
            isSaved = false,
            isPrompt = false,
            isFollowUp = false,
            isGpt4sModel = false,
            isSuccess = false,
            isLoading = false,
            isError = false,
            isCopied = false,
            type = null,
            isComplete = true,
            isWelcome = true,
        )
        // The insert result is discarded, so callers get no id back.
        dao.insertMessage(entity)
    }
}
