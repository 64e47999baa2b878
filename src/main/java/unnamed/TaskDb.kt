package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType

/**
 * Flat record of one task: id, status, type, optional title and message id, notification flag,
 * creation time in milliseconds, and delay flag.
 */
data class TaskDb(
    val taskId: String,
    val status: TaskStatus,
    val type: TaskType,
    val title: String?,
    val messageId: Long?,
    val isNotificationShown: Boolean,
    val createdAtMillis: Long,
    val hasDelay: Boolean,
)
