/*
 * Runs as a WorkManager background job that asks GeniusAssistantRepository to pull the remote
 * assistants config, then reports the outcome back to WorkManager. The repository comes from Koin
 * through AccountSource on first use, and the job runs on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAssistantRepository
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent as AccountSource
import org.koin.core.component.get
import timber.log.Timber
import unnamed.Logger

/**
 * WorkManager worker that syncs the assistants config.
 */
class AssistantsConfigSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), AccountSource {
    /**
     * Koin is queried only on the first access inside doWork, so building the worker does not
     * touch the container.
     */
    private val repository: GeniusAssistantRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GeniusAssistantRepository>()
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Timber.tag("AssistantsConfigSyncWorker")
            Logger.log()

            val syncResult = repository.syncRemoteAssistantsConfig()
            // A failed sync ends the work as failed instead of asking WorkManager to retry, and
            // any other outcome counts as success.
            if (syncResult.isFailure) Result.failure() else Result.success()
        }
    }
}
