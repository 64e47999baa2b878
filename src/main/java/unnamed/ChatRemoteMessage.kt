/*
 * Holds one message in the remote-history shape: a string id, a nullable status and deep-search
 * task, and search images kept as their own list rather than derived from attachments as
 * ChatMessage does.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

data class ChatRemoteMessage(
    val id: String,
    val text: String,
    val reasoningText: String?,
    val isAnswer: Boolean,
    val createdAt: Long,
    val attachments: List<Any>,
    val links: List<Any>,
    val searchImages: List<Any>,
    val chatMessageType: ChatMessageType,
    val isWebSearchWasUsed: Boolean,
    val deepSearchRemoteTask: DeepSearchRemoteTask?,
    val isHidden: Boolean,
    val hiddenReason: String?,
    val status: RemoteMessageStatus?,
)
