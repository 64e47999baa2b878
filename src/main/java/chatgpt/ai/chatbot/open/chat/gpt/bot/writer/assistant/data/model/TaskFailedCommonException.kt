/*
 * Domain error for a failed task, pairing the caller's code with the fixed message "task failed".
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class TaskFailedCommonException(override val code: Int) : DomainError("task failed"), Sized
