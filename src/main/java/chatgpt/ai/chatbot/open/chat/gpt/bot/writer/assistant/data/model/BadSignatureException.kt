/*
 * Domain error that pairs the "bad signature" message with a numeric code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class BadSignatureException(override val code: Int) : DomainError("bad signature"), HasErrorCode
