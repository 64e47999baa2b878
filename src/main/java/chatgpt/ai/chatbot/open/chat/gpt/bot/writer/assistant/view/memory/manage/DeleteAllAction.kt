/*
 * Wires a no-argument callback to deleting every memory entry: invoke starts onDeleteAll in the
 * view model's scope, which awaits the repository and turns its result into analytics and one
 * effect on the view model's effects channel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.MemoryTracker
import kotlinx.coroutines.launch
import unnamed.AmplitudeAnalytics
import unnamed.AuthFailure
import unnamed.MemoryDeletionEvent
import unnamed.ScreenIdentifier
import unnamed.ShowError
import unnamed.CallSuccess

/** Launches the delete-all work in the view model's scope. */
internal class DeleteAllAction(
    private val viewModel: ManageMemoryViewModel,
) : () -> Unit {
    override fun invoke() {
        // Returns at once; the deletion runs in a coroutine that is cancelled along with the view
        // model's scope.
        viewModel.viewModelScope.launch { onDeleteAll(viewModel) }
    }
}

internal suspend fun onDeleteAll(viewModel: ManageMemoryViewModel) {
    // Only CallSuccess and AuthFailure are acted on; other results do nothing.
    when (val result = viewModel.memoryRepository.deleteAllMemoryEntries()) {
        is CallSuccess -> {
            (viewModel.tracker.analytics as AmplitudeAnalytics).trackIfConsented(
                MemoryDeletionEvent.ALL_DELETED
            )
            // The event goes through trackIfConsented before the screen identifier is sent as an
            // effect.
            viewModel.effects.send(ScreenIdentifier.MEMORY_MANAGE)
        }

        is AuthFailure -> {
            viewModel.tracker.trackError(result.error.toString(), MemoryTracker.Stage.Save)
            viewModel.effects.send(ShowError(R.string.common_network_error_dialog_title))
        }
    }
}
