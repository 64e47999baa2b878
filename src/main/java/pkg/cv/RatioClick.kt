/*
 * Sets the chosen aspect ratio in the pages state, and update retries the copy if another writer
 * changes the value at the same time.
 */
package pkg.cv

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import kotlinx.coroutines.flow.update

private class RatioClick(
    private val viewModel: TextToImageOnboardingViewModel,
    private val ratio: AspectRatio
) {
    suspend operator fun invoke() {
        viewModel.pages.update { old ->
            old.copy(aspectRatio = ratio)
        }
    }
}
