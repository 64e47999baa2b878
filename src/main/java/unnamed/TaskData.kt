/*
 * Snapshot of a task: id, status, type, optional title and message id, notification flag, creation
 * time in milliseconds and delay flag.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType

data class TaskData(
    val taskId: String,
    val taskStatus: TaskStatus,
    val type: TaskType,
    val title: String?,
    val messageId: Long?,
    val isNotificationShown: Boolean,
    val createdAtMillis: Long,
    val hasDelay: Boolean,
) {
    /**
     * Printed as Task(...) instead of TaskData(...), listing every field.
     */
    override fun toString(): String =
        "Task(taskId=$taskId, taskStatus=$taskStatus, type=$type, title=$title, messageId=$messageId, isNotificationShown=$isNotificationShown, createdAtMillis=$createdAtMillis, hasDelay=$hasDelay)"
}
