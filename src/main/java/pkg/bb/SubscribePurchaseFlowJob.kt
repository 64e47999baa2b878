/*
 * Reacts to purchase progress: a failure closes the banner, while success completes onboarding
 * when needed, tracks the purchase, clears the pending product and opens the URL; other events do
 * nothing.
 */
package pkg.bb

import purchase.PurchaseCanceled
import purchase.PurchaseEvent
import purchase.PurchaseFailed
import purchase.PurchaseIdle
import purchase.PurchaseInProgress
import purchase.PurchaseSuccess

import bannerstate.BannerCloseEvent
import bannerstate.BannerOpenUrlEvent

import kotlinx.coroutines.flow.update

import pkg.bd.BannerFromUi

internal suspend fun FbBannerViewModel.subscribePurchaseFlow(purchaseFlowEvent: PurchaseEvent) {
    when (purchaseFlowEvent) {
        PurchaseIdle,
        PurchaseInProgress -> Unit
        is PurchaseFailed -> uiState.update { BannerCloseEvent }
        PurchaseSuccess -> {
            if (bannerFromUi == BannerFromUi.ONBOARDING) {
                onboardingRepository.completeOnboarding()
            }
            trackPurchase()
            // Cleared only on success; failure and cancel leave the pending product set.
            pendingProductId = null
            uiState.update { BannerOpenUrlEvent(urlProvider.getUrl()) }
        }
        PurchaseCanceled -> Unit
    }
}
