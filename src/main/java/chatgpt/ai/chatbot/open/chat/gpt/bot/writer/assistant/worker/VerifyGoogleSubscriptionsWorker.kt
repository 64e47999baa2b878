/*
 * Checks, as a WorkManager job, the subscription state of each product id passed in the input
 * data, using the repository from Koin. Only active states are kept, and whether any remain
 * decides between clearing stale data, retrying or failing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import billing.ActiveSubscription
import billing.SubscriptionState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VerifyGoogleSubscriptionsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    private val repository: SubscriptionRepository by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppLogger.tree.log()
        try {
            // With no id array in the input, the job succeeds without querying the repository.
            val productIds = inputData.getStringArray(PRODUCT_IDS) ?: return@withContext Result.success()
            val cached = productIds.associateWith { productId ->
                (repository as SubscriptionRepository).fetchState(productId)
            }
            val byProduct: Map<String, SubscriptionState> =
                cached.filterValues { state -> state is ActiveSubscription }

            // No active subscription left: clean up and finish; otherwise retry a few times before giving up.
            if (byProduct.keys.toList().isEmpty()) {
                (repository as SubscriptionRepository).clearStale()
                Result.success()
            } else if (runAttemptCount < 3) {
                Result.retry()
            } else {
                (repository as SubscriptionRepository).clearStale()
                Result.failure()
            }
        } catch (e: Exception) {
            // An exception from fetching or clearing ends this run as a failure, with no retry.
            Result.failure()
        }
    }
}

/** The input key of the product ids to check. */
const val PRODUCT_IDS = "product_ids"
