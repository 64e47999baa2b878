package model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb

/**
 * A message of a story chat as the storytelling data source hands it on: the stored message with
 * its story part (StorytellingMessageMapper) and the urls of its images.
 */
data class ChatMessage(
    val id: Long,
    val text: String,
    val isAnswer: Boolean,
    val createdAt: Long,
    val chatId: Long,
    val isVisible: Boolean,
    val status: ChatMessageStatusDb,
    val messageType: ChatMessageTypeDb,
    val storytellingType: StorytellingMessageTypeDb,
    val partTitle: String,
    val partSubtitle: String,
    val imageUrls: List<String>,
) {
    val isError: Boolean get() = status == ChatMessageStatusDb.Error
    val isStopped: Boolean get() = status == ChatMessageStatusDb.Stopped
    val isFinished: Boolean get() = status != ChatMessageStatusDb.Processing
    val isFullyCompleted: Boolean get() = status != ChatMessageStatusDb.PartlyCompleted
    val isInternalPrompt: Boolean get() = messageType == ChatMessageTypeDb.InternalPrompt
    val isInternalMessage: Boolean get() = messageType == ChatMessageTypeDb.InternalMessage
    val isSystemMessage: Boolean get() = messageType == ChatMessageTypeDb.SystemInstruction

    // As the story chat (StorytellingChatViewModel) reads them: an answer still written is pending,
    // a finished answer without error may be continued.
    val isDone: Boolean get() = isFinished
    val isPending: Boolean get() = !isFinished
    val hasError: Boolean get() = isError
    val isUser: Boolean get() = !isAnswer
    val isRetryable: Boolean get() = isAnswer && !isInternalPrompt
}
