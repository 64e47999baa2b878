/*
 * Starts a purchase for one product from a banner, working on state held by FbBannerViewModel. If
 * the user already has full premium, it publishes BoughtSubscription and returns. If the product
 * id is empty or there is no activity, it publishes PurchaseError. Otherwise it records the
 * product id, logs the subscribe press and calls the repository's buy. After that it sends a
 * second_purchase flag when the status is LOGGED_FREE_WITH_NATIVE_PREMIUM.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import android.app.Activity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import kotlinx.coroutines.flow.update
import unnamed.BoughtSubscription
import unnamed.FbBannerState
import unnamed.NamedFlagKey
import unnamed.isNativeOnlyPremium
import unnamed.isPremium
import unnamed.toPlacementId

internal class BuyProductJob(
    private val owner: FbBannerViewModel,
    private val purchaseProductId: String,
    private val activity: Activity?
) {
    suspend fun run() {
        val fbBannerStateFlow = owner.bannerStateFlow
        val tracker = owner.purchaseTracker
        val premiumManager = owner.premiumManager

        val status = premiumManager.premiumStatus
        // Already premium: show the bought state instead of starting a new purchase
        if (status.isPremium() && !status.isNativeOnlyPremium()) {
            fbBannerStateFlow.update {
                BoughtSubscription(owner.bannerState.productId, owner.billingClient.isAuthorized())
            }
            return
        }

        if (purchaseProductId.isNotEmpty() && activity != null) {
            owner.productId = purchaseProductId
            // Stored on bannerState too, because BoughtSubscription is later built from
            // bannerState.productId.
            owner.bannerState.productId = purchaseProductId
            // A missing purchaseToken, which is set only by a banner show event, is logged as an
            // empty string.
            val uuid = owner.purchaseToken.orEmpty()
            val placement = owner.banner.toPlacementId()
            val bannerLogStatus = if (owner.isEmbedded) BannerTracker.Status.EMBEDDED else BannerTracker.Status.FB
            tracker.trackSubscribePressed(bannerLogStatus, placement, uuid, purchaseProductId)
            owner.productRepository.buy(activity, purchaseProductId)
        } else {
            fbBannerStateFlow.update { FbBannerState.PurchaseError }
            return
        }

        // The status is read again only after buy returns, so it is compared after the purchase
        // attempt.
        val newStatus = premiumManager.premiumStatus
        if (newStatus == PremiumStatus.LOGGED_FREE_WITH_NATIVE_PREMIUM) {
            owner.eventSender.trackIfConsented(NamedFlagKey("second_purchase", true))
        }
    }
}
