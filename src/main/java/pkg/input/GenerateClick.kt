/*
 * Handles a generate tap by running guards in order. No connectivity emits Unavailable, a used-up
 * counter without music permission emits the LIMITS banner, and a true feature-access check emits
 * the BOT banner; each of these ends the click. Otherwise the manager is reset and a model is
 * emitted, built from the current genre, duration and trimmed prompt.
 */
package pkg.input

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import event.MessageEvent
import pkg.banner.BannerFromUi

internal suspend fun MusicGenerationInputViewModel.generateClick() {
    if (!connectivityChecker.isConnected()) {
        messageFlow.emit(MessageEvent.Unavailable)
        return
    }

    // Out of free generations: only continue when music is allowed anyway
    if (appState.usage.counter.value <= 0) {
        if (!settingsRepository.isMusicAllowed()) {
            bannerFlow.emit(BannerFromUi.LIMITS)
            return
        }
    }

    if (featureAccessUseCase.isAllowed(
            BotFeature.MusicGeneration::class.java,
            settingsRepository.isMusicAllowed()
        )
    ) {
        bannerFlow.emit(BannerFromUi.BOT)
        return
    }

    musicGenerationManager.reset()

    generationFlow.emit(
        MusicGenerationModel(
            genreState.value,
            durationState.value.duration,
            promptState.value.trim()
        )
    )
}
