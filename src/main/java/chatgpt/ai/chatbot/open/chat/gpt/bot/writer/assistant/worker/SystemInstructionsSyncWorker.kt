package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AccountSource
import unnamed.AnalyticsConstants
import unnamed.ApiManagerRef
import unnamed.DecorViewHolder
import unnamed.IoDispatcher
import unnamed.inject
import unnamed.withContextSuspending

class SystemInstructionsSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), AccountSource {

    private val apiManager by inject<ApiManagerRef>()

    override suspend fun doWork(): Result {
        return withContextSuspending(IoDispatcher) {
            AnalyticsConstants.tag("SystemInstructionsSyncWorker")
            DecorViewHolder.broadcastHeld()
            val syncResult = apiManager.syncRemoteSystemInstructions()
            // A failed sync ends this run as failure rather than retry, so WorkManager schedules
            // no backoff attempt for it.
            if (syncResult.isFailure) {
                Result.failure()
            } else Result.success()
        }
    }
}
