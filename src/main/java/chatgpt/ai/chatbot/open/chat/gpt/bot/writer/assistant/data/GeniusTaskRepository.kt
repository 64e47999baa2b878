/*
 * Keeps task records in a local store and syncs them with a remote task service. Creating a task
 * only writes a local record, while cancelling and promoting only call the remote side. The two
 * result loaders fetch a remote result, convert it to TaskInfo, write its status to the local
 * record and save the reported credits. They turn server errors into failed Results instead of
 * throwing. The observe methods wrap local queries in Flows with fixed status and type filters.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task.LocalTaskDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task.TaskRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.TaskData
import unnamed.TaskDb
import unnamed.TaskErrorResponse
import unnamed.TaskInfo
import unnamed.TaskResultResponse
import unnamed.ChatMessageConverter
import unnamed.RemoteConfigSource
import unnamed.TaskErrorMapper
import unnamed.TaskInserter

/**
 * retryHandler is used here only to store the credit count that each successful result response
 * reports.
 */
internal class GeniusTaskRepository(
    val localDataSource: LocalTaskDataSource,
    private val remoteDataSource: TaskRemoteDataSource,
    private val retryHandler: RemoteConfigSource,
    private val clock: TrustedTimeProvider,
    val context: Context,
) : TaskStore {
    lateinit var cachedTask: TaskData

    override suspend fun cancelTask(taskId: String) {
        remoteDataSource.cancelTask(taskId)
    }

    override suspend fun createTask(
        prompt: String,
        type: TaskType,
        fileId: Long?,
        status: TaskStatus,
        title: String?,
        hasDelay: Boolean,
    ): TaskData {
        // The creation time comes from the trusted clock, and isNotificationShown starts false for
        // every new task.
        val data = TaskData(
            taskId = prompt,
            taskStatus = status,
            type = type,
            title = title,
            messageId = fileId,
            isNotificationShown = false,
            createdAtMillis = clock.getCurrentTime().toEpochMilli(),
            hasDelay = hasDelay,
        )
        // The inserted object itself is returned; nothing is read back from the store.
        localDataSource.insert(data)
        return data
    }

    override fun observeUnfinishedTasks(): Flow<List<TaskDb>> {
        // Only music tasks are watched, and NOT_STARTED is left out of the status list, so tasks
        // in that state are not emitted here.
        val type = TaskType.MUSIC
        return localDataSource.observeUnfinishedTasks(
            type, listOf(
                TaskStatus.API_FAILED,
                TaskStatus.API_PROCESSING,
                TaskStatus.API_DONE,
                TaskStatus.EXTRAS_LOADED,
            )
        )
    }

    /**
     * The inner flow over every status only acts as a trigger: each emission re-reads the chat's
     * tasks and emits true if any of them is a deep-search task, whatever its status.
     */
    override fun observeFollowUpQuestionsWithTaskStatus(chatId: Long): Flow<Boolean> =
        localDataSource.observeTasksPendingNotification(TaskStatus.entries, TaskType.DEEP_SEARCH)
            .map { localDataSource.getTasksByChatId(chatId).any { it.type == TaskType.DEEP_SEARCH } }

    override fun observeTasksPendingNotification(type: TaskType): Flow<List<TaskDb>> {
        return localDataSource.observeTasksPendingNotification(
            listOf(
                TaskStatus.API_PROCESSING,
                TaskStatus.NOT_STARTED,
                TaskStatus.API_FAILED,
                TaskStatus.API_DONE
            ),
            type
        )
    }

    /**
     * Returns Result.failure rather than throwing, because every exception ends in the catch,
     * including those raised inside onSuccess.
     */
    override suspend fun loadTaskResult(taskId: String): Result<TaskInfo> {
        try {
            var tasks: TaskInfo? = null
            val response = remoteDataSource.getTaskResult(taskId)

            response.onSuccess { result ->
                tasks = ChatMessageConverter.toTaskInfo(result)
                val task = result.status
                val error = result.error
                val status = TaskStatus.fromValue(task)
                val credits = tasks?.availableCredits ?: 0

                // The third argument is true only when the converted result reports more than zero
                // credits; a null or 0 count gives false.
                localDataSource.updateStatus(taskId, status, credits > 0)
                retryHandler.saveCredits(result.availableCredits)

                // The status is already saved before this check. Because the throw leaves
                // onSuccess straight for the catch, the reset to API_PROCESSING below is skipped.
                if (error != null) {
                    throw TaskErrorMapper.toThrowable(error)
                }
            }

            val failure = response.exceptionOrNull()
            if (failure == null) {
                // A successful response whose conversion produced no TaskInfo still ends as a
                // failure.
                return Result.success(
                    tasks ?: throw Exception("task result is empty")
                )
            }
            // A task that no longer exists keeps its status; other failures put it back to processing
            if (failure !is TaskNotFoundException) {
                localDataSource.setStatus(taskId, TaskStatus.API_PROCESSING)
            }
            throw failure
        } catch (ex: Throwable) {
            return Result.failure(ex)
        }
    }


    // Polls every 5 seconds while the task is still processing
    override suspend fun loadTaskResultBlocking(taskId: String): Result<TaskInfo> {
        try {
            var task: TaskInfo? = null
            var status = TaskStatus.API_PROCESSING
            var error: TaskErrorResponse? = null

            // The loop ends only when a response reports a status other than API_PROCESSING or
            // when the request fails.
            while (status == TaskStatus.API_PROCESSING) {
                val response = remoteDataSource.getTaskResult(taskId)

                response.onSuccess { result: TaskResultResponse ->
                    task = ChatMessageConverter.toTaskInfo(result)
                    status = TaskStatus.fromValue(result.status)
                    error = result.error
                    // Unlike loadTaskResult, this uses setStatus and passes no credit flag.
                    localDataSource.setStatus(taskId, status)
                    retryHandler.saveCredits(result.availableCredits)

                    if (status == TaskStatus.API_PROCESSING) {
                        // onSuccess is inline, so this suspend call is allowed here. For example,
                        // responses of processing, processing, done give two waits, about 10
                        // seconds, before the loop ends.
                        delay(5000)
                    }
                }

                val failure = response.exceptionOrNull()
                // A failed request stops polling at once, without the 5-second wait.
                if (failure != null) {
                    if (failure !is TaskNotFoundException) {
                        localDataSource.setStatus(taskId, TaskStatus.API_PROCESSING)
                    }
                    throw failure
                }
            }

            val final = task ?: throw Exception("task result is empty")
            val lastError = error
            // An error is thrown only when the final status is API_FAILED. An error sent with any
            // other final status is ignored, and the result is returned as success.
            when {
                status == TaskStatus.API_FAILED && lastError != null -> {
                    throw TaskErrorMapper.toThrowable(lastError)
                }

                else -> {
                    return Result.success(final)
                }
            }
        } catch (ex: Throwable) {
            return Result.failure(ex)
        }
    }

    override suspend fun promoteAllTasks(): Result<Unit> {
        return remoteDataSource.promoteAllTasks()
    }

    // The dot's flag, in the tasks' preferences; no screen of this version sets or shows it.
    override suspend fun clearWhatsNewDot() {
        // apply() writes the removal in the background, and removing a key that is not there
        // changes nothing.
        context.getSharedPreferences("tasks", Context.MODE_PRIVATE).edit().remove("whats_new_dot").apply()
    }

    override suspend fun markNotificationShown(id: String) {
        return localDataSource.markNotificationShown(id)
    }

    /**
     * Returns the chat id that the local source stores for this task.
     */
    override suspend fun getRecordByTaskId(taskId: String): Long? = localDataSource.getChatIdByTaskId(taskId)

    override suspend fun getTaskByChatMessageId(chatMessageId: Long): TaskDb? =
        localDataSource.getTasksByMessageId(chatMessageId).maxByOrNull { it.createdAtMillis }

    override suspend fun getTasksByChatId(chatId: Long): List<TaskDb> = localDataSource.getTasksByChatId(chatId)

    /**
     * Writes the status to the local store only, with no remote call.
     */
    override suspend fun updateTaskStatus(taskId: String, status: TaskStatus) = localDataSource.setStatus(taskId, status)
}
