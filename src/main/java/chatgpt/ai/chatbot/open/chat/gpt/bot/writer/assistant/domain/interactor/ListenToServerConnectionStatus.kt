/*
 * Opens the voice server connection with the current voice tone when the user is premium or still
 * has daily limit time left. Otherwise it does nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import java.time.Duration
import kotlinx.coroutines.flow.FlowCollector

internal class ListenToServerConnectionStatus(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Premium connects and returns at once, so the daily limit is never read for premium
        // users.
        val shouldLaunch = if (voiceToVoiceInteractor.premiumProvider.isPremium()) {
            voiceToVoiceInteractor.serverConnection.connect(voiceToVoiceInteractor.voiceTone)
            return
        } else {
            // Exactly zero time left counts as used up: ZERO > ZERO is false, so no connection is
            // made.
            voiceToVoiceInteractor.chatRepository.getDailyLimitTimeLeft() > Duration.ZERO
        }
        if (shouldLaunch) {
            voiceToVoiceInteractor.serverConnection.connect(voiceToVoiceInteractor.voiceTone)
        }
    }
}
