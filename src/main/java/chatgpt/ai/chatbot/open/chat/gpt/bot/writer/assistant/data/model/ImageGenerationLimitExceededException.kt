/*
 * Data-class domain error for reaching the image generation limit, with a code and an optional
 * image limit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

data class ImageGenerationLimitExceededException(
    override val code: Int,
    val imageLimit: Int?
) : DomainError("Image generation limit reached"), HasErrorCode
