package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.mvi

/** What the native banner shows: nothing yet, the plans loading, their failure, or the plans (SubscriptionState). */
interface BannerState {
    data object Initial : BannerState
    data object Loading : BannerState
    data object Failure : BannerState
}

/** What the native banner's screen is to do once: nothing, or close. */
sealed interface BannerEffect {
    data object Empty : BannerEffect
    data object CloseBanner : BannerEffect
}
