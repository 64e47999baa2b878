/*
 * Domain error for an overloaded model, carrying the caller's numeric code and implementing Sized.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

data class ModelOverloaded(override val code: Int) : DomainError("Model is overloaded"), Sized
