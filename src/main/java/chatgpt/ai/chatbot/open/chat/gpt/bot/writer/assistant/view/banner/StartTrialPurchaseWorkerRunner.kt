/*
 * Enqueues a trial-purchase job for the product in lastPurchase, with native status, placement and
 * banner id. It does nothing when lastPurchase is null, as it is after a successful billing event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import androidx.work.ExistingWorkPolicy
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import trial.TrialPurchaseData
import util.CollectionUtils
import work.WorkRequests

internal class StartTrialPurchaseWorkerRunner(private val viewModel: BannerViewModel) {

    suspend operator fun invoke() {
        val productId = viewModel.lastPurchase ?: return
        val bannerId = viewModel.getBannerId()

        val workData = TrialPurchaseData(
            BannerTracker.Status.NATIVE,
            CollectionUtils.fromBanner(viewModel.placement),
            productId,
            bannerId,
        )
        // The work name includes the product id, so REPLACE swaps out any pending job for the same
        // product and leaves other products' jobs in place.
        viewModel.workManager.enqueueUniqueWork(
            "trial_purchase_$productId",
            ExistingWorkPolicy.REPLACE,
            WorkRequests.trialPurchase(workData),
        )
    }
}
