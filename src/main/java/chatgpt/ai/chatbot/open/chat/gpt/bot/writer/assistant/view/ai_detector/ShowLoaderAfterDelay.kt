/*
 * Sets isLoading after a 500 ms delay, and a cancel before then leaves state untouched.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun AiDetectorViewModel.showLoaderAfterDelay() {
    delay(500L)
    state.update { it.copy(isLoading = true) }
}
