package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import unnamed.ChatRemoteMessage
import unnamed.DeepSearchRemoteTask
import unnamed.TaskInfo

/**
 * Refreshes the deep search task of a message: a finished local task status is taken as is,
 * otherwise the task result is loaded and its status and delay are applied.
 */
internal class DeepSearchTaskSyncBlock(
    private val manager: SyncHistoryManager,
    private val taskInfo: DeepSearchRemoteTask,
    private val task: ChatRemoteMessage,
) {
    suspend operator fun invoke(): ChatRemoteMessage {
        val localTask = manager.chatDispatcher.localDataSource.getTaskData(taskInfo.taskId)
        // Any local status other than API_PROCESSING or NOT_STARTED counts as final, so the remote
        // load is skipped.
        return if (localTask != null && (localTask.taskStatus != TaskStatus.API_PROCESSING && localTask.taskStatus != TaskStatus.NOT_STARTED)) {
            task.copy(
                deepSearchRemoteTask = task.deepSearchRemoteTask?.copy(
                    taskStatus = localTask.taskStatus,
                )
            )
        } else {
            // The argument still reads the constructor's taskInfo, because the local name only
            // shadows it afterwards. A failed load becomes null.
            val taskInfo: TaskInfo? = manager.chatDispatcher.loadTaskResult(taskInfo.taskId).getOrNull()
            if (taskInfo != null) {
                task.copy(
                    deepSearchRemoteTask = task.deepSearchRemoteTask?.copy(
                        taskStatus = taskInfo.taskStatus,
                        delay = taskInfo.delay,
                    )
                )
            } else {
                // When the load fails, the message is returned unchanged.
                task
            }
        }
    }
}
