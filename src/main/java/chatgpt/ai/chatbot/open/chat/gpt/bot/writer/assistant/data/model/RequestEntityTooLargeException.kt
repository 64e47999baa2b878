/*
 * Domain error for an oversized request entity, keeping the caller's numeric code and implementing
 * Sized.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class RequestEntityTooLargeException(override val code: Int) : DomainError("request entity too large"), Sized
