package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormEvent

/** The tattoo form view model's names for its screen's events. */
typealias ShowBannerAction = TattooFormEvent.OpenLanguageSelectionSheet
typealias GenerationCreatedAction = TattooFormEvent.NavigateToImageGeneration

/** How a purchase ended, as the tattoo form's pending Generate reads it (PurchaseResult). */
typealias AccessResult = PurchaseResult
typealias AccessResultSuccess = PurchaseResult.Success

/** The analytics the tattoo form is handed: it tracks its screen through [client]. */
class AnalyticsDelegate(@JvmField val client: AnalyticsClient) : AnalyticsProvider

/** A picture the tattoo form shows for a style: a drawable resource ([resId]). */
data class ImageSource(@JvmField val resId: Int)
