/*
 * Turns each billing result into a purchase-effect update on the shared view model's uiState,
 * logging analytics on failure and finishing bookkeeping on success. Canceled and Unavailable both
 * end as PurchaseDismissed, so the UI cannot tell them apart.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import billingevent.BillingEvent
import billingevent.Canceled
import billingevent.Failure
import billingevent.Success
import billingevent.Unavailable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import effect.PurchaseCompleted
import effect.PurchaseDismissed
import effect.PurchaseFailed
import kotlinx.coroutines.flow.update
import metrics.PurchaseResultEvent

internal class BannerEventCollector(private val viewModel: BannerViewModel) {

    suspend operator fun invoke(event: BillingEvent) {
        when (event) {
            Canceled -> {
                viewModel.uiState.update { PurchaseDismissed }
            }

            is Failure -> {
                viewModel.analytics.logEvent(
                    PurchaseResultEvent(event.period, event.rvStatus),
                )
                viewModel.uiState.update { PurchaseFailed }
            }

            is Success -> {
                viewModel.trackPurchase()
                // Clearing lastPurchase after a success makes StartTrialPurchaseWorkerRunner
                // return early, so it enqueues no trial work for this product.
                viewModel.lastPurchase = null

                // Only the onboarding placement records that onboarding was seen; other placements
                // leave storage untouched.
                if (viewModel.placement == BannerFromUi.ONBOARDING) {
                    viewModel.storage.markOnboardingSeen()
                }

                // The previous state is ignored; the screen name and subscription status are read
                // when the update runs.
                viewModel.uiState.update { currentState ->
                    val placementName = viewModel.resources.screenName()
                    val isPremiumSubs = viewModel.subscriptions.hasActiveSubscription()
                    PurchaseCompleted(placementName, isPremiumSubs)
                }
            }

            Unavailable -> {
                viewModel.uiState.update { PurchaseDismissed }
            }
        }
    }
}
