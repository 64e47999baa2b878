/*
 * Data-class domain error for an unrecognized image, so instances with equal codes compare equal.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

data class CouldNotRecognizeImageException(
    override val code: Int
) : DomainError("Could not recognize an image"), HasErrorCode
