/*
 * Data-class domain error for content that could not be parsed; equality and hashing use only the
 * code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

data class CouldNotParseContentException(
    override val code: Int
) : DomainError("Could not parse content from provided data"), HasErrorCode
