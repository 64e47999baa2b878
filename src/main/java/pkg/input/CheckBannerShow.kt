package pkg.input

import analytics.AnalyticsEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import pkg.banner.BannerFromUi
import urlinput.UrlSummarizationInputViewModel

internal suspend fun UrlSummarizationInputViewModel.checkBannerShow() {
    // Out of free requests and not premium: show the limits banner instead of going on
    if (appState.usage.remaining.value <= 0 && !settingsRepository.isPremium()) {
        analyticsTracker.logger.log(AnalyticsEvent.LIMITS_REACHED)
        bannerEvents.emit(BannerFromUi.LIMITS)
        return
    }
    // A true featureAccessUseCase result shows the bot banner instead; the limits check above
    // takes priority.
    if (featureAccessUseCase(BotFeature.URLSum::class.java, settingsRepository.isPremium())) {
        bannerEvents.emit(BannerFromUi.BOT)
        return
    }
    // Reached only when neither banner was shown.
    apiKeyProvider.syncUserData()
    proceedEvents.emit(Unit)
}
