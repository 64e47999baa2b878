/*
 * Builds one chat message record from the values fixed at construction and stores it through the
 * message DAO on each invocation. The record is stamped with the current time, and every fixed
 * flag except isCanBeRemoved and isComplete is false.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import dao.MessageDao
import entity.MessageEntity

internal class ChatLocalDatasourceInsertUserMessage(
    private val dao: MessageDao,
    private val content: String,
    private val isFromUser: Boolean,
    private val sessionId: Long,
    private val type: ChatMessageTypeDb
) {

    suspend operator fun invoke(
    ): Long {
        val entity = MessageEntity(
            message = content,
            isFromUser = isFromUser,
            sessionId = sessionId,
            date = System.currentTimeMillis(),
            isFirstMessageOfSession = false,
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
            type = type,
            isComplete = true,
        )
        // Returns the Long produced by insertMessage unchanged, so the caller gets the DAO's
        // result for this insert.
        return dao.insertMessage(entity)
    }
}
