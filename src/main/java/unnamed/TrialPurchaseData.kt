/*
 * Serializable record of a trial purchase that links the product sku to its banner id, placement
 * and banner status.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId
import kotlinx.serialization.Serializable

@Serializable
data class TrialPurchaseData(
    val sku: String,
    val bannerId: String,
    val placementId: PlacementId,
    val bannerStatus: BannerTracker.Status
)
