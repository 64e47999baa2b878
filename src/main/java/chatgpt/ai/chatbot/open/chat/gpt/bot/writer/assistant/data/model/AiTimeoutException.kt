/*
 * Timeout domain error whose data-class equality compares only the code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.Sized as HasErrorCode

data class AiTimeoutException(
    override val code: Int,
) : DomainError("Timeout from OpenAI"), HasErrorCode
