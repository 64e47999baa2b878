/*
 * Pulls the remote system instructions through the injected API manager on the IO dispatcher, and
 * turns the outcome of that sync into the WorkManager result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent as AccountSource
import timber.log.Timber
import unnamed.ApiManagerRef
import unnamed.Logger
import kotlinx.coroutines.Dispatchers.IO as IoDispatcher
import org.koin.core.component.inject
import kotlinx.coroutines.withContext as withContextSuspending

class SystemInstructionsSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), AccountSource {

    private val apiManager by inject<ApiManagerRef>()

    override suspend fun doWork(): Result {
        return withContextSuspending(IoDispatcher) {
            Timber.tag("SystemInstructionsSyncWorker")
            Logger.log()
            val syncResult = apiManager.syncRemoteSystemInstructions()
            // A failed sync yields failure rather than retry, so WorkManager does not rerun this
            // request; any other outcome counts as success.
            if (syncResult.isFailure) {
                Result.failure()
            } else Result.success()
        }
    }
}
