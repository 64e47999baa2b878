/*
 * Reacts to a premium flag by setting the timer's hasLimit flag and choosing which UI states reach
 * the collector. With premium, the limit timer is paused and nothing is emitted. Without it, every
 * UI state first passes through a new ListenPremiumStateHandler.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.VoiceUiState

internal class ListenPremiumStateFlatMapLatest(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
) {

    suspend operator fun invoke(collector: FlowCollector<VoiceUiState>, hasPremium: Boolean) {
        voiceToVoiceInteractor.timerState.update {
            it.copy(hasLimit = !hasPremium)
        }
        val flow = if (hasPremium) {
            voiceToVoiceInteractor.pauseLimitTimer()
            emptyFlow<VoiceUiState>()
        } else {
            voiceToVoiceInteractor.mutableUiState
                .onEach { state ->
                    ListenPremiumStateHandler(voiceToVoiceInteractor)(state)
                }
        }

        // Premium makes this return at once. Otherwise it suspends for as long as the state flow
        // is collected, because a StateFlow never completes.
        collector.emitAll(flow)
    }
}
