/*
 * Starts one coroutine per message and collects the results in input order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.ChatRemoteMessage

/**
 * Refreshes the deep search tasks that are still processing in parallel; other messages pass through unchanged.
 */
internal class SyncDeepSearchTasksBlock(
    private val tasks: List<ChatRemoteMessage>,
    private val manager: SyncHistoryManager,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ChatRemoteMessage> {
        return tasks.map { task ->
            val taskInfo = task.deepSearchRemoteTask
            // Only API_PROCESSING tasks reach local storage or the network. Messages with no task,
            // or with NOT_STARTED or finished tasks, pass through.
            if (taskInfo != null && taskInfo.taskStatus == TaskStatus.API_PROCESSING) {
                scope.async { DeepSearchTaskSyncBlock(manager, taskInfo, task).invoke() }
            } else {
                // Passthrough is also started with async, so every element is a Deferred and
                // awaitAll keeps each result in its original position.
                scope.async { DeepSearchTaskPassthroughBlock(task).invoke() }
            }
        }.awaitAll()
    }
}
