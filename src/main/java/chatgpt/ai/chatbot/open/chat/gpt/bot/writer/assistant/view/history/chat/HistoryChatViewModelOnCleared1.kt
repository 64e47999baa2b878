/*
 * Runs when the history chat is cleared and tells the history interactor about it, except when the
 * chat's current type is one of the view model's preserved types.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class HistoryChatViewModelOnCleared(
    private val viewModel: HistoryChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preservedChatTypes = viewModel.preservedChatTypes
        // first() reads a single value, waiting for one if none has been emitted yet, rather than
        // collecting the flow.
        if (viewModel.chatTypeFlow.first() in preservedChatTypes) {
            return
        }

        viewModel.historyInteractor.onChatCleared(
            viewModel.getChatId()
        )
    }
}
