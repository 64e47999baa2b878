/*
 * Stores a fetched chat history and then the message's final status in the local data sources, and
 * finishes the poll for that chat and message, but only while the given job is still the chat's
 * active poll job.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import kotlinx.coroutines.withContext
import unnamed.ChatHistoryInput
import unnamed.Dispatchers2
import unnamed.Job

internal suspend fun ChatHistoryPoller.applyReadBack(chatId: Long, expectedJob: Job, chatInput: ChatHistoryInput, messageId: Long, status: ChatMessageStatus) = io {
    withContext(Dispatchers2) {
        // Skip if another poll job has replaced this one for the chat
        if (activeJobs[chatId] != expectedJob) return@withContext
        syncHistoryManager.applyChatHistory(input = chatInput)
        // The status is written only after the history has been applied.
        messagesLocalDatasource.setMessageStatusById(messageId, status)
        finish(chatId, messageId)
    }
}
