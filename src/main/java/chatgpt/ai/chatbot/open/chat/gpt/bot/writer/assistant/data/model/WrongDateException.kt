/*
 * Domain error for a wrong date; like UpdateRequiredException it passes a null message and holds
 * only a code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class WrongDateException(override val code: Int) : DomainError(null), Sized
