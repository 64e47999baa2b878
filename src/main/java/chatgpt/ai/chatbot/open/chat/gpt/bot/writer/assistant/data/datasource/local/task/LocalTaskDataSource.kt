package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.TaskDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import kotlinx.coroutines.flow.Flow
import unnamed.TaskData
import unnamed.TaskDb

/**
 * The background tasks kept on the device (table TaskDb) for the task repository; a task's chat is the chat
 * of the message the task belongs to.
 */
class LocalTaskDataSource(
    private val taskDao: TaskDao,
    private val messageDao: ChatMessageDao,
) {
    suspend fun insert(task: TaskData) = taskDao.insertTask(
        TaskDb(task.taskId, task.taskStatus, task.type, task.title, task.messageId, task.isNotificationShown,
            task.createdAtMillis, task.hasDelay)
    )

    suspend fun getTaskData(taskId: String): TaskData? = taskDao.getTaskData(taskId)?.let {
        TaskData(it.taskId, it.status, it.type, it.title, it.messageId, it.isNotificationShown, it.createdAtMillis, it.hasDelay)
    }

    fun observeUnfinishedTasks(type: TaskType, statuses: List<TaskStatus>): Flow<List<TaskDb>> =
        taskDao.observeUnfinishedTasks(type, statuses)

    fun observeTasksPendingNotification(statuses: List<TaskStatus>, type: TaskType): Flow<List<TaskDb>> =
        taskDao.observeTasksPendingNotification(statuses, type)

    /** The status the backend reported; the table keeps no credits, so whether any remain is not stored. */
    suspend fun updateStatus(taskId: String, status: TaskStatus, hasCredits: Boolean) = taskDao.updateStatus(taskId, status)

    suspend fun setStatus(taskId: String, status: TaskStatus) = taskDao.updateStatus(taskId, status)

    suspend fun markNotificationShown(taskId: String) = taskDao.markNotificationShown(taskId)

    suspend fun getTasksByMessageId(messageId: Long): List<TaskDb> = taskDao.getTasksByMessageId(messageId)

    suspend fun getTasksByChatId(chatId: Long): List<TaskDb> = taskDao.getTasksByChatId(chatId)

    /** Null for an unknown task, a task of no message, or a message no longer stored. */
    suspend fun getChatIdByTaskId(taskId: String): Long? =
        taskDao.getTaskData(taskId)?.messageId?.let { messageDao.findChatMessageById(it)?.chatId }
}
