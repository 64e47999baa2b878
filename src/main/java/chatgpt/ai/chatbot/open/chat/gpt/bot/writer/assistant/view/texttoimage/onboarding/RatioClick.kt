/*
 * Stores the chosen aspect ratio in state, replacing any earlier choice, and completeOnboarding
 * later saves its key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import kotlinx.coroutines.flow.update

internal suspend fun TextToImageOnboardingViewModel.ratioClick(ratio: AspectRatio) {
    mutableState.update {
        it.copy(ratio = ratio)
    }
}
