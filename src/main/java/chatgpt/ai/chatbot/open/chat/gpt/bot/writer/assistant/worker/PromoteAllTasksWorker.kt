/*
 * Background job that promotes every task through the injected repository and asks WorkManager to
 * retry later if that fails.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.TaskInserter

class PromoteAllTasksWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val taskRepository: TaskInserter
) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return if (taskRepository.promoteAllTasks().isFailure) {
            Result.retry()
        } else {
            // The what's-new dot is cleared only after a successful promotion, so a failed run
            // leaves it in place.
            taskRepository.clearWhatsNewDot()
            return Result.success()
        }
    }
}
