/*
 * Declares the paywall banner's analytics hooks, from display and close through subscribe tap,
 * trial conversion and completed purchase.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId

/** Reports what the user does with a paywall banner (BannerEventTracker). */
interface BannerTracking {
    /**
     * placementId is nullable to match toPlacementId, which yields null for an unmapped origin.
     */
    fun trackBannerShow(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status)

    fun trackBannerClose(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status)

    /**
     * Parameter order differs here: status comes first and bannerId third, unlike trackBannerShow.
     */
    fun trackSubscribePressed(status: BannerTracker.Status, placementId: PlacementId?, bannerId: String, productId: String)

    fun trackTrialConversion(bannerStatus: BannerTracker.Status, placementId: PlacementId?, bannerId: String, sku: String)

    fun trackPurchaseSuccess(bannerId: String, placementId: PlacementId?, status: BannerTracker.Status, productId: String, price: String, currencyCode: String)
}
