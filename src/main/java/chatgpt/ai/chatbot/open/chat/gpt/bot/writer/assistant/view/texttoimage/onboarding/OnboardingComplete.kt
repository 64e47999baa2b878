/*
 * Runs completeOnboarding on the IO dispatcher under NonCancellable, so saving and analytics
 * finish even if the caller's scope is cancelled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun TextToImageOnboardingViewModel.onboardingComplete() = withContext(Dispatchers.IO + NonCancellable) {
    completeOnboarding()
}
