/*
 * Chat action for an image tap, carrying message and session ids, image URLs with the tapped
 * position, status flags and the click type.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageClickType

data class ImageParams(
    val messageId: Long,
    val sessionId: Long,
    val imageUrls: List<String>,
    val position: Int,
    val prompt: String?,
    val isLoading: Boolean,
    val isAnswer: Boolean,
    val isTextMessage: Boolean,
    val imageClickType: ImageClickType
) : ChatAction()
