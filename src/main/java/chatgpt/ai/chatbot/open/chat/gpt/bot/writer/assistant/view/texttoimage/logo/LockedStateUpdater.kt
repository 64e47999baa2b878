/*
 * Writes the locked flag into the view model's UI state and leaves every other field as it was.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import kotlinx.coroutines.flow.update

internal class LockedStateUpdater(private val viewModel: LogoGenerationFormViewModel) {

    suspend operator fun invoke(isLocked: Boolean) {
        viewModel.uiState.update { it.copy(isLocked = isLocked) }
    }
}
