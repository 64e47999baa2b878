/*
 * Stores the chosen quantity in state, and completeOnboarding saves it only once a style and a
 * ratio are also chosen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import kotlinx.coroutines.flow.update

internal suspend fun TextToImageOnboardingViewModel.quantityClick(quantity: ImageGenerationQuantity) {
    mutableState.update {
        it.copy(quantity = quantity)
    }
}
