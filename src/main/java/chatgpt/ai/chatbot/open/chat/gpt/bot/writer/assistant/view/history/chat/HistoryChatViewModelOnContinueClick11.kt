/*
 * Asks the history interactor to continue generation for the current chat id, passing an
 * ActionHandler built from the view model. HistoryChatViewModelOnContinueClick launches this once
 * no active job is found.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import kotlinx.coroutines.CoroutineScope
import unnamed.ActionHandler

internal class HistoryChatViewModelOnContinueClick1(
    private val viewModel: HistoryChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.historyInteractor.continueGeneration(
            viewModel.getChatId(),
            ActionHandler(viewModel, 8)
        )
    }
}
