/*
 * Routes each action reported by the banner: closing finishes it, product clicks and views are
 * tracked with the placement and whether the embedded or remote banner is showing, and link
 * actions become a link event for the UI. External and empty actions are ignored.
 */
package pkg.bb

import banneraction.BannerAction
import banneraction.CloseAction
import banneraction.EmptyAction
import banneraction.ExternalAction
import banneraction.OpenLinkAction
import banneraction.ProductClickAction
import banneraction.ProductViewAction

import bannerstate.BannerFinishState
import bannerstate.BannerLinkEvent

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker

import kotlinx.coroutines.flow.update

import placement.toPlacementId

import pkg.bd.BannerFromUi

internal suspend fun FbBannerViewModel.onBannerAction(action: BannerAction) {
    when (action) {
        CloseAction -> {
            // Closing from onboarding also marks onboarding complete, as a successful purchase
            // does.
            if (bannerFromUi == BannerFromUi.ONBOARDING) {
                onboardingRepository.completeOnboarding()
            }
            uiState.update { BannerFinishState }
        }
        is ExternalAction -> Unit
        is ProductClickAction -> {
            val fbPlacementId = bannerFromUi.toPlacementId()
            val status = if (isEmbeddedBanner) BannerTracker.Status.EMBEDDED else BannerTracker.Status.FB
            bannerTracker.trackProductClick(action.productId, fbPlacementId, status)
            // Stored on the view model without starting a purchase, unlike pendingProductId.
            lastClickedProductId = action.productId
        }
        is ProductViewAction -> {
            val fbPlacementId = bannerFromUi.toPlacementId()
            val status = if (isEmbeddedBanner) BannerTracker.Status.EMBEDDED else BannerTracker.Status.FB
            bannerTracker.trackProductView(action.productId, fbPlacementId, status)
        }
        is OpenLinkAction -> uiState.update { BannerLinkEvent(action.link) }
        EmptyAction -> Unit
    }
}
