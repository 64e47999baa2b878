package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AccountSource
import unnamed.ServiceLocatorFactory
import unnamed.ValueHolder4

/**
 * WorkManager worker that syncs the discover config.
 */
class DiscoverConfigSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), AccountSource {
    /**
     * Resolved lazily on first access inside doWork. The cast throws ClassCastException if the
     * factory returns another type.
     */
    private val repository: GeniusDiscoverConfigRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocatorFactory(this, 3).invoke() as GeniusDiscoverConfigRepository
    }

    override suspend fun doWork(): Result {
        // Running on Dispatchers.IO keeps the remote sync off the main thread.
        return withContext(Dispatchers.IO) {
            ValueHolder4.logger.setThreadLabel("DiscoverConfigSyncWorker")
            ValueHolder4.broadcastHeld()
            val syncResult = repository.syncRemoteDiscoverConfig()

            // Any failed sync maps to Result.failure(), which WorkManager does not retry.
            if (syncResult.isFailure) Result.failure() else Result.success()
        }
    }
}
