/*
 * Starts a product purchase from the banner unless the user is already premium or the input is
 * missing.
 */
package pkg.bb

import bannerstate.BannerCloseEvent
import bannerstate.BannerOpenUrlEvent

import android.app.Activity

import kotlinx.coroutines.flow.update

internal suspend fun FbBannerViewModel.buyProduct(productId: String, activity: Activity?) {
    if (billingRepository.isPremium()) {
        uiState.update { BannerOpenUrlEvent(urlProvider.getUrl()) }
        return
    }
    if (productId.isEmpty() || activity == null) {
        uiState.update { BannerCloseEvent }
        return
    }
    // Kept until subscribePurchaseFlow clears it on PurchaseSuccess.
    pendingProductId = productId
    billingRepository.billingClient.launchPurchase(activity, productId)
}
