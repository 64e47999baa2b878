/*
 * Domain error with the message "file unknownId not found" and a numeric code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class FileUnknownIdNotFound(override val code: Int) : DomainError("file unknownId not found"), HasErrorCode
