/*
 * Domain error with a null message for a failed file parse, identified only by its code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class FileParseFailedException(
    override val code: Int
) : DomainError(null), HasErrorCode
