/*
 * Domain error for the deep search limit; as a plain class, its instances compare by identity.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class DeepSearchLimitException(override val code: Int) : DomainError("deep search limit reached"), HasErrorCode
