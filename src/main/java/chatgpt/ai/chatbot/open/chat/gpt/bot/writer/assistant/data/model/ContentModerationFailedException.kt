/*
 * Domain error that passes a null message up, so its only detail is the numeric code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class ContentModerationFailedException(
    override val code: Int
) : DomainError(null), HasErrorCode
