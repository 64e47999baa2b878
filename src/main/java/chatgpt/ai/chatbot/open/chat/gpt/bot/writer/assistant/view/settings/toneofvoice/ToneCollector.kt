/*
 * Copies each tone emitted by a flow into the view model's UI state, keeping the selected tone in
 * step with its source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ToneCollector(
    private val viewModel: ToneOfVoiceSettingsViewModel
) : FlowCollector<ResponseTone> {
    override suspend fun emit(value: ResponseTone) {
        // The tone is non-null here, so it is stored exactly as emitted.
        viewModel.uiState.update { state ->
            state.copy(tone = value)
        }
    }
}
