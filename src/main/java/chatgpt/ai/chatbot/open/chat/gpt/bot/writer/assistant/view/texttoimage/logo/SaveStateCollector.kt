/*
 * Stores each emitted form state in the view model's saved state under "key_state", replacing the
 * previous one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import kotlinx.coroutines.flow.FlowCollector

internal class SaveStateCollector(
    private val viewModel: LogoGenerationFormViewModel,
) : FlowCollector<LogoGenerationState> {
    override suspend fun emit(value: LogoGenerationState) {
        viewModel.savedState["key_state"] = value
    }
}
