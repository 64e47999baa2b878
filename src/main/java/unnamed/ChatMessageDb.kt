/*
 * Holds one stored chat message row as an immutable value: its text and optional reasoning text,
 * status, owning chat, web-search and visibility flags, and optional streaming progress fields.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageActionDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb

/**
 * Omitting remoteMessageId makes each construction draw a fresh random UUID string; copy() keeps
 * the existing value unless a new one is passed.
 */
data class ChatMessageDb(
    val id: Long = 0,
    val text: String,
    val reasoningText: String?,
    val isAnswer: Boolean,
    val chatMessageStatus: ChatMessageStatusDb,
    val createdAt: Long,
    val chatId: Long,
    val isContextMessage: Boolean,
    val isWebSearchLegacy: Boolean = false,
    val isWebSearchWasUsed: Boolean,
    val isImageLiked: Boolean? = null,
    val isReasoningExpanded: Boolean,
    val action: ChatMessageActionDb? = null,
    val chatMessageType: ChatMessageTypeDb = ChatMessageTypeDb.MainChat,
    val remoteMessageId: String = java.util.UUID.randomUUID().toString(),
    val isHidden: Boolean = false,
    val hiddenReason: String? = null,
    val streamId: String? = null,
    val streamStartedAt: Long? = null,
    val lastProcessedChunkIndex: Int? = null,
)
