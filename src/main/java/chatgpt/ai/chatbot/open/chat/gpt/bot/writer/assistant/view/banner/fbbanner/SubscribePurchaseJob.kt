/*
 * Maps a purchase result to a banner state. Error publishes PurchaseError and Pending publishes
 * Pending, while Idle and Cancelled leave the state unchanged. Success completes onboarding for
 * the onboarding banner, tracks the purchase, clears owner.productId and publishes
 * BoughtSubscription.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.update
import unnamed.BoughtSubscription
import unnamed.FbBannerState
import unnamed.PurchaseResult

internal class SubscribePurchaseJob(private val owner: FbBannerViewModel) {
    suspend fun run(result: PurchaseResult) {
        val stateFlow = owner.bannerStateFlow
        when (result) {
            PurchaseResult.Idle -> {}
            is PurchaseResult.Error -> {
                stateFlow.update { FbBannerState.PurchaseError }
            }

            is PurchaseResult.Success -> {
                if (owner.banner == BannerFromUi.ONBOARDING) {
                    owner.settings.completeOnboarding()
                }
                owner.trackPurchase()

                // Only owner.productId is cleared, and bannerState.productId stays, so
                // BoughtSubscription still names the bought product.
                owner.productId = null
                stateFlow.update {
                    BoughtSubscription(owner.bannerState.productId, owner.billingClient.isAuthorized())
                }
            }

            PurchaseResult.Cancelled -> {
            }

            PurchaseResult.Pending -> {
                stateFlow.update { FbBannerState.Pending }
            }
        }
    }
}
