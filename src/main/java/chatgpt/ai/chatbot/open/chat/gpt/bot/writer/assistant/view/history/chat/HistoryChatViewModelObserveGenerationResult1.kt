/*
 * Observes the generation with the given id through the view model's generation repository and
 * sends any failure to the view model's error handler.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import kotlinx.coroutines.CoroutineScope
import unnamed.SimpleChatQuery

internal class HistoryChatViewModelObserveGenerationResult(
    private val viewModel: HistoryChatViewModel,
    private val generationId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the failure path is handled here, and nothing is done with a successful outcome.
        viewModel.chatGenerationRepository
            .observeGeneration(generationId)
            .onFailure { error ->
                viewModel.handleError(
                    SimpleChatQuery(""),
                    error
                )
            }
    }
}
