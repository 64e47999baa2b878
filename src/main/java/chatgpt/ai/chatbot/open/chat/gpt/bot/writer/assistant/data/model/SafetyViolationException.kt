/*
 * Data-class domain error for a safety violation, so instances with the same code compare equal.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

data class SafetyViolationException(override val code: Int) : DomainError("Safety violation"),
    Sized
