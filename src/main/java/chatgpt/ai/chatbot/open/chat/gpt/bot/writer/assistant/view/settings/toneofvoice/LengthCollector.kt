/*
 * Feeds response-length values from a flow into the view model's UI state, so the screen always
 * shows the stored length.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseLength
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LengthCollector(
    private val viewModel: ToneOfVoiceSettingsViewModel
) : FlowCollector<ResponseLength?> {
    override suspend fun emit(value: ResponseLength?) {
        // The update retries atomically if uiState changes concurrently, and a null length is
        // shown as ResponseLength.Auto.
        viewModel.uiState.update { state ->
            state.copy(length = value ?: ResponseLength.Auto)
        }
    }
}
