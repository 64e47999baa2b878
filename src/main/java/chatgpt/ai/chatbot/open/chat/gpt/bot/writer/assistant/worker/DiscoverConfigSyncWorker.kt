/*
 * Runs as a WorkManager background job that has GeniusDiscoverConfigRepository fetch the remote
 * discover config and maps the sync outcome to a work result. The repository is resolved lazily
 * from Koin via AccountSource, and the work runs on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent as AccountSource
import org.koin.core.component.get
import timber.log.Timber
import unnamed.Logger

/**
 * WorkManager worker that syncs the discover config.
 */
class DiscoverConfigSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), AccountSource {
    /**
     * The lookup happens on first use inside doWork, not when WorkManager constructs the worker.
     */
    private val repository: GeniusDiscoverConfigRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GeniusDiscoverConfigRepository>()
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Timber.tag("DiscoverConfigSyncWorker")
            Logger.log()
            val syncResult = repository.syncRemoteDiscoverConfig()

            // A failed sync marks the work as failed, with no retry requested, and every other
            // outcome marks it successful.
            if (syncResult.isFailure) Result.failure() else Result.success()
        }
    }
}
