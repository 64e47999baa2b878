/*
 * Groups a task's status, optional meta, optional credits and a delay value.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

data class TaskInfo(
    val taskStatus: TaskStatus,
    val meta: TaskMeta?,
    val availableCredits: Int?,
    val delay: Long,
)
