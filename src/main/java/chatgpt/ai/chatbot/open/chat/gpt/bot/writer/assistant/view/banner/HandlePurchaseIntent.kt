/*
 * Handles a purchase click: it may report the purchase as already completed, or it tracks the
 * click, remembers the product and starts the billing flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import contract.BannerIntent
import contract.Content
import contract.PurchaseClick
import effect.PurchaseCompleted
import kotlinx.coroutines.flow.update
import logging.LogTree
import property.UserProperty
import tracking.BannerEventTrackerImpl
import util.CollectionUtils

internal class HandlePurchaseIntent(
    private val viewModel: BannerViewModel,
    private val intent: BannerIntent,
) {

    suspend operator fun invoke() {
        val billingRepository = viewModel.billing
        val premiumStatus = billingRepository.getStatus()

        // When the status passes the first check and fails the second, no billing flow starts; the
        // UI gets PurchaseCompleted at once.
        if (com.google.gson.internal.sql.a_2.z(premiumStatus) &&
            !com.google.gson.internal.sql.a_2.w(premiumStatus)
        ) {
            viewModel.uiState.update {
                PurchaseCompleted(
                    viewModel.resources.screenName(),
                    viewModel.subscriptions.hasActiveSubscription(),
                )
            }
            return
        }

        // The cast throws ClassCastException for any intent that is not PurchaseClick; a null type
        // ends the call silently.
        val activity = (intent as PurchaseClick).type ?: return

        val state = viewModel.stateFlow.value
        // The product id comes from the Content state, so in a loading, error or closed state
        // nothing is tracked or bought.
        if (state !is Content) {
            LogTree.logUnexpectedState(emptyArray<Any>())
            return
        }

        val iapId = state.premiumPrice.id
        val tracker = viewModel.tracker
        val bannerId = viewModel.getBannerId()
        tracker.trackPurchaseClick(
            BannerTracker.Status.NATIVE,
            CollectionUtils.fromBanner(viewModel.placement),
            bannerId,
            iapId,
        )
        // Stored before launching billing so StartTrialPurchaseWorkerRunner can later enqueue work
        // for this product; BannerEventCollector clears it on Success.
        viewModel.lastPurchase = iapId
        viewModel.repository.billingClient.launchBillingFlow(activity, iapId)

        // The status is read again after launchBillingFlow returns, so this check may see a
        // different value than the one above.
        if (billingRepository.getStatus() == PremiumStatus.LOGGED_FREE_WITH_NATIVE_PREMIUM) {
            (viewModel.tracker as BannerEventTrackerImpl).eventLogger
                .setUserProperty(UserProperty("second_purchase", true))
        }
    }
}
