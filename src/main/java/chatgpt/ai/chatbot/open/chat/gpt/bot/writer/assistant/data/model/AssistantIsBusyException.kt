/*
 * Domain error with the message "assistant is busy" and a numeric error code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class AssistantIsBusyException(override val code: Int) : DomainError("assistant is busy"), HasErrorCode
