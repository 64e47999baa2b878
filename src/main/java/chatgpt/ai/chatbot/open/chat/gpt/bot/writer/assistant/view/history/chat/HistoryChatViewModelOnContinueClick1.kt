/*
 * Handles a continue tap by checking the message manager's job registry for this chat's id and
 * launching the continuation only when no active job is found.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HistoryChatViewModelOnContinueClick(
    private val viewModel: HistoryChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Continue only when no active job is registered for this chat
        val isRunning = viewModel.messageManager.jobRegistry.jobs[viewModel.getChatId()]?.isActive == true
        if (isRunning) {
            return
        }

        // The launch uses viewModelScope, so the continuation is tied to the view model's lifetime
        // rather than to the passed scope.
        viewModel.viewModelScope.launch(block = HistoryChatViewModelOnContinueClick1(viewModel))
    }
}
