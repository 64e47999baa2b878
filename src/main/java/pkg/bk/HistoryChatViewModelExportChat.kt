/*
 * Copies the messages from the current export state into a list and emits them, tagged with the
 * history chat source, only when at least one exists.
 */
package pkg.bk

import pkg.b.ExportChatEvent.Source

class HistoryChatViewModelExportChat(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.exportState.value
        val messages = state.messages.toList()
        if (messages.isNotEmpty()) {
            viewModel.exportEvents.emit(messages, Source.HistoryChat)
        }
    }
}
