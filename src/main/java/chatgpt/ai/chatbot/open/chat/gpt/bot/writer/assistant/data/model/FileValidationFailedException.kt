/*
 * Domain error for failed file validation that passes no message, leaving the code as its detail.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class FileValidationFailedException(
    override val code: Int
) : DomainError(null), HasErrorCode
