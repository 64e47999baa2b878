/*
 * Stops streaming for the current chat and emits a result event carrying the content of the
 * returned response.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import J7.ChatResultEvent
import kotlinx.coroutines.CoroutineScope

internal class StopStreamingLambda(private val viewModel: WebSearchChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is stopped or emitted when no chat id is set.
        val id = viewModel.currentChatId.value ?: return
        val response = viewModel.chatSessionInteractor.stopStreaming(id)
        viewModel.events.emit(ChatResultEvent(response?.content))
    }
}
