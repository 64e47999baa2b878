/*
 * Drives the limit timer from the voice UI state. The timer runs in the speaking, listening and
 * processing states and is paused in the idle, connecting, welcome and error states.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import unnamed.ConnectingUiState
import unnamed.ErrorState
import unnamed.IdleUiState
import unnamed.ListeningUiState
import unnamed.ProcessingUiState
import unnamed.SpeakingUiState
import unnamed.VoiceUiState
import unnamed.WelcomeUiState

internal class ListenPremiumStateHandler(private val voiceToVoiceInteractor: VoiceToVoiceInteractor) {
    operator fun invoke(state: VoiceUiState) {
        // This when is a statement with no else branch, so any VoiceUiState subtype not listed
        // here leaves the timer as it was.
        when (state) {
            is IdleUiState -> {
                voiceToVoiceInteractor.pauseLimitTimer()
            }
            is SpeakingUiState,
            is ListeningUiState,
            is ProcessingUiState -> {
                // Each emitted state in this group calls resume again, so going from Listening to
                // Processing calls it twice in a row.
                voiceToVoiceInteractor.resumeLimitTimer()
            }
            is ConnectingUiState -> {
                voiceToVoiceInteractor.pauseLimitTimer()
            }
            is WelcomeUiState -> {
                voiceToVoiceInteractor.pauseLimitTimer()
            }
            is ErrorState -> {
                voiceToVoiceInteractor.pauseLimitTimer()
            }
        }

    }
}
