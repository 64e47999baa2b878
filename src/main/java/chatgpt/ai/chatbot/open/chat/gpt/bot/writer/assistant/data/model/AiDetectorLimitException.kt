/*
 * Domain error for the AI detector limit, carrying the numeric code that HasErrorCode requires.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class AiDetectorLimitException(
    override val code: Int
) : DomainError("ai detector limit"), HasErrorCode
