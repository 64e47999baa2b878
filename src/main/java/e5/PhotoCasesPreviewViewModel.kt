/*
 * Handles a tap on the use-photo action and emits exactly one outcome per call: a limits banner, a
 * bot banner, or a navigation signal, each sent into a flow supplied by the caller.
 */
package e5

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AppState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.FeatureAccessUseCase
import kotlinx.coroutines.flow.j_2
import pkg.bd.BannerFromUi

class PhotoCasesPreviewViewModel(
    private val appState: AppState,
    private val settingsRepository: SettingsRepository,
    private val useCase: FeatureAccessUseCase,
    private val bannerFlow: j_2<BannerFromUi>,
    private val navigationFlow: j_2<Unit>,
) {

    /**
     * Suspends while emitting, so it must be called from a coroutine; with a balance of 0 and
     * isAllowed false it stops at LIMITS without calling checkAccess.
     */
    suspend fun onUsePhotoClick() {
        // With no balance left, show the limits banner unless access is still allowed
        if (appState.credits.balance.value.toInt() <= 0) {
            if (!settingsRepository.isAllowed()) {
                bannerFlow.emit(BannerFromUi.LIMITS)
                return
            }
        }
        // Reached with a positive balance or with isAllowed true; the setting is read again and
        // passed into the image recognition access check.
        val screen = if (useCase.checkAccess(
                BotFeature.ImageRecognition::class.java,
                settingsRepository.isAllowed()
            )
        ) {
            BannerFromUi.BOT
        } else {
            // A denied check navigates instead of showing any banner.
            navigationFlow.emit(Unit)
            return
        }
        bannerFlow.emit(screen)
    }
}
