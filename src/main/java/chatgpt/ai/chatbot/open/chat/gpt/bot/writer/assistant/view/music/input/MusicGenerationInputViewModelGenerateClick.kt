package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input

import navigation.MainNavigationTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LimitsAbTesting
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

suspend fun MusicGenerationInputViewModel.generateClick() {
    // Connectivity is checked first, so offline users get the no-internet screen before any limit
    // or banner.
    if (!jsonUtils.isNetworkAvailable()) {
        mainNavigation.emit(MainNavigationTarget.NO_INTERNET)
        return
    }
    when {
        // Premium users skip this branch whatever the count; a negative remainder also counts as
        // used up.
        freeDalleLimitController.musicGenerationLimit.remaining.value <= 0 && !assistantDomainComponent.isPremium() -> {
            when (mediaTabLimitController.currentVersion()) {
                LimitsAbTesting.VERSION_C -> bannerNavigation.emit(BannerFromUi.LIMIT_COUNTER_C_VARIANT)
                else -> bannerNavigation.emit(BannerFromUi.LIMITS)
            }
        }

        // Only reached when the limit branch did not apply.
        botBannerChecker.shouldShow(BotFeature.MusicGeneration::class.java, assistantDomainComponent.isPremium()) -> {
            bannerNavigation.emit(BannerFromUi.BOT)
        }

        else -> {
            // Handler state is reset before each request so nothing from a previous run carries
            // over.
            adNavigationHandler.text = ""
            adNavigationHandler.count = 0
            adNavigationHandler.index = 0
            adNavigationHandler.update()
            generationInProcess.emit(
                MusicGenerationModel(
                    genre = genre.value,
                    durationMs = duration.value.durationMs,
                    prompt = prompt.value.trim()
                )
            )
        }
    }
}
