package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import kotlinx.coroutines.flow.Flow

/**
 * The default addTask casts this to GeniusTaskRepository, so any other implementer must override
 * it or get ClassCastException. runAfter is passed through unchanged, null included.
 */
interface TaskInserter {
    /**
     * Creates a task with status [TaskStatus.NOT_STARTED], without metadata and not disposable.
     */
    suspend fun addTask(
        uuid: String,
        type: TaskType,
        runAfter: Long?
    )
    = (this as GeniusTaskRepository).createTask(uuid, type, runAfter, TaskStatus.NOT_STARTED, null, false)

    suspend fun cancelTask(taskId: String)

    suspend fun createTask(prompt: String, type: TaskType, fileId: Long?, status: TaskStatus, title: String?, hasDelay: Boolean): TaskData

    fun observeUnfinishedTasks(): Flow<List<TaskDb>>

    /** The tasks of this type whose outcome the user has not been notified of yet. */
    fun observeTasksPendingNotification(type: TaskType): Flow<List<TaskDb>>

    suspend fun loadTaskResult(taskId: String): Result<TaskInfo>

    suspend fun loadTaskResultBlocking(taskId: String): Result<TaskInfo>

    suspend fun promoteAllTasks(): Result<Unit>

    /** Clears the what's-new dot once the tasks are promoted (PromoteAllTasksWorker). */
    suspend fun clearWhatsNewDot()

    suspend fun markNotificationShown(id: String)

    /** The local id of the chat the task belongs to, or null. */
    suspend fun getRecordByTaskId(taskId: String): Long?

    /** Whether this chat has a deep-search task, told again whenever the deep-search tasks change. */
    fun observeFollowUpQuestionsWithTaskStatus(chatId: Long): Flow<Boolean>

    companion object {
        /** Records a new task of [taskType] for the chat message it was made for. */
        suspend fun addTask(taskStore: TaskInserter, taskId: String, taskType: TaskType, chatMessageId: Long) =
            taskStore.addTask(taskId, taskType, chatMessageId)
    }
}
