/*
 * Reports a trial conversion to banner tracking when the active purchase for a given sku
 * auto-renews. The worker reads a JSON-encoded TrialPurchaseData from its input, finds the
 * matching billing purchase, and calls the tracker only on a true answer. Missing input ends the
 * work as failed, while any exception, including an unavailable purchase list, asks WorkManager to
 * retry.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import kotlinx.coroutines.Dispatchers.IO as IoDispatcher
import kotlinx.coroutines.withContext as withContextSuspending
import kotlinx.serialization.json.Json as AppPreferences
import org.koin.core.component.KoinComponent as AccountSource
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.BannerTracking
import unnamed.TrialPurchaseData

class TrialPurchaseWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), AccountSource {

    private val purchaseRepository: BillingRepository by inject()
    private val bannerTracker: BannerTracking by inject()

    override suspend fun doWork(): Result {
        return withContextSuspending(IoDispatcher) {
            try {
                // Without input data there is nothing to check, so the work fails permanently
                // instead of retrying.
                val json = inputData.getString("trial_purchase_data")
                    ?: return@withContextSuspending Result.failure()
                val trialPurchaseData =
                    AppPreferences.Default.decodeFromString(TrialPurchaseData.serializer(), json)
                val isTrialActiveAndNotInTrial =
                    isSubscriptionActiveAndNotInTrial(trialPurchaseData.sku)

                // A missing purchase list throws here, so the work is retried
                if (isTrialActiveAndNotInTrial!!) {
                    bannerTracker.trackTrialConversion(
                        bannerStatus = trialPurchaseData.bannerStatus,
                        placementId = trialPurchaseData.placementId,
                        bannerId = trialPurchaseData.bannerId,
                        sku = trialPurchaseData.sku
                    )
                }

                Result.success()
            } catch (e: Exception) {
                Result.retry()
            }
        }
    }

    /**
     * Returns true when the first active purchase listing productId auto-renews, false when none
     * lists it or it does not renew, and null when the repository gives no list; e.g. purchases
     * [{products=[p1], autoRenewing=false}] with productId p1 yield false.
     */
    suspend fun isSubscriptionActiveAndNotInTrial(productId: String): Boolean? {
        val allSubscription = purchaseRepository.getActiveBillingPurchases()
        if (allSubscription != null) {
            val genSubscription = allSubscription.find {
                it.products.contains(productId)
            }
            return genSubscription?.isAutoRenewing
                ?: false
        } else {
            Timber.e("Unable to get subscriptions")
            return null
        }
    }
}
