/*
 * Data-class domain error signalling the credits limit, with copy and equality based on the code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

data class CreditsLimitReachedException(
    override val code: Int
) : DomainError("Credits limit reached"), HasErrorCode
