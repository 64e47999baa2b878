package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import chatevents.ChatResultEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine of [StorytellingChatViewModel] that stops streaming and reports the result.
 */
class StorytellingChatViewModelStopStreaming(val viewModel: StorytellingChatViewModel) {
    // Stop current streaming response
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        // With no chat id, no event is emitted; otherwise one is, even when the result is null.
        val chatId = chatIdState.flow.value ?: return@with
        val result = chatSessionInteractor.stopStreaming(chatId)
        chatEvents.emit(ChatResultEvent(result?.message))
    }
}
