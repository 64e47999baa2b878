/*
 * Domain error for a task that was not found, keeping the given code and implementing Sized.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

class TaskNotFoundException(override val code: Int) : DomainError("task not found"), Sized
