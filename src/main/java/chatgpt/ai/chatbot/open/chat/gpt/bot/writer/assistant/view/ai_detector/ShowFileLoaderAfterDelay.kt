/*
 * Waits 500 ms, then sets isLoading; cancelling during the wait skips the update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun AiDetectorViewModel.showFileLoaderAfterDelay() {
    delay(500L)
    state.update { it.copy(isLoading = true) }
}
