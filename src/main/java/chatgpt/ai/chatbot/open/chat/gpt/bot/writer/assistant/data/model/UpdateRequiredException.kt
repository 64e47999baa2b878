/*
 * Domain error for a required update; it passes a null message to DomainError and keeps only the
 * code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class UpdateRequiredException(override val code: Int) : DomainError(null), Sized
