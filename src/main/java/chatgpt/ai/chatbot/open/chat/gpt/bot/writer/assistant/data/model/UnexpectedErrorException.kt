/*
 * Catch-all domain error whose code and message are both chosen by the caller, unlike the
 * fixed-message errors.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class UnexpectedErrorException(
    override val code: Int,
    message: String
) : DomainError(message), Sized
