/*
 * Decides what happens when an image message is clicked, based on the message that comes just
 * before it in the chat. It takes one snapshot of the chat's messages and returns an
 * UpscaleSuccess or UpscalePending that wraps that message's text and links.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import kotlinx.coroutines.flow.first
import unnamed.ChatDataSource
import unnamed.ChatMessage
import unnamed.ImageInfo
import unnamed.NetworkMonitor
import unnamed.UpscalePending
import unnamed.UpscaleSuccess

class UpscaleClickUseCase(
    private val chatRepository: ChatDataSource,
    private val upscaleRepository: NetworkMonitor,
) {
    suspend operator fun invoke(
        message: ChatMessage,
    ): Any {
        val isUpscaleImage = message.chatMessageType == ChatMessageType.UpscaleImage
        // first() takes only the current list and stops collecting.
        val messages: List<ChatMessage> = chatRepository.observeChatMessages(message.chatId)
            .first()
            .chatMessages

        // The last message in the chat that precedes the clicked one
        val originalImage = messages.takeWhile { it.id != message.id }.lastOrNull()

        // If upscaling is unavailable or nothing precedes the click, the result is success, with
        // null info when there is no earlier message.
        return when {
            !upscaleRepository.isUpscaleGenerationAvailable() || originalImage == null -> {
                UpscaleSuccess(originalImage?.let { ImageInfo(it.text, it.links) })
            }

            isUpscaleImage -> UpscaleSuccess(ImageInfo(originalImage.text, originalImage.links))
            else -> UpscalePending(ImageInfo(originalImage.text, originalImage.links))
        }
    }
}
