/*
 * Refreshes the referral configuration in the background by running the injected interactor's
 * update on the IO dispatcher, with the interactor resolved through Koin.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext as withContextSuspending
import org.koin.core.component.KoinComponent as AccountSource
import org.koin.core.component.inject

class SyncReferralConfigWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), AccountSource {

    private val referralConfigInteractor: GeniusReferralsInteractor by inject()

    override suspend fun doWork(): Result {
        return withContextSuspending(Dispatchers.IO) {
            // Success is reported once this call returns, whatever it did; an exception thrown
            // here escapes doWork, and WorkManager then marks the run as failed.
            referralConfigInteractor.updateReferralConfig()

            Result.success()
        }
    }
}
