/*
 * Sets the chosen image generation quantity in the pages state and leaves every other field of the
 * copied value unchanged.
 */
package pkg.cv

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.update

private class QuantityClick(
    private val viewModel: TextToImageOnboardingViewModel,
    private val quantity: ImageGenerationQuantity
) {
    suspend operator fun invoke() {
        viewModel.pages.update { old ->
            old.copy(quantity = quantity)
        }
    }
}
