package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi

import android.app.Activity

/** What the native banner's screen asks its view model (BannerViewModel.handleIntent). */
abstract class BannerIntent {
    /** The error was dismissed: the plans load again. */
    data object Dismiss : BannerIntent()

    /** The plans load again. */
    data object Retry : BannerIntent()

    /** The free-trial switch was turned on or off. */
    data class TrialToggle(val enabled: Boolean) : BannerIntent()

    /** The plan [productId] is to be bought from [activity], with its trial when [isTrialActive]. */
    data class PurchaseClick(val activity: Activity, val productId: String, val isTrialActive: Boolean) : BannerIntent()

    /** A plan was tapped (SubscriptionClickIntent): the first or the second shown. */
    interface SubscriptionClick {
        val position: SubPosition

        enum class SubPosition { FIRST, SECOND }
    }
}
