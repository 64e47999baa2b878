package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

/** Enqueues [request] as the only work named [name] (FirebaseConfigTasksFunction's named syncs). */
internal fun WorkManager.enqueueUnique(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) =
    enqueueUniqueWork(name, policy, request)

/**
 * The worker class of the app's worker package with this simple name. Some of the syncs the app
 * schedules at start belong to parts of the program that may not be built in yet; until one is,
 * its request runs [UnbuiltWorker], which finishes at once, so content waits (checkLoadContentFlow)
 * don't hang on it.
 */
internal fun workerClass(name: String): Class<out ListenableWorker> = try {
    Class.forName("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.$name")
        .asSubclass(ListenableWorker::class.java)
} catch (e: ClassNotFoundException) {
    UnbuiltWorker::class.java
}

/** Stands for a start-up sync whose worker is not built in: nothing to do, so it succeeds. */
class UnbuiltWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()
}
