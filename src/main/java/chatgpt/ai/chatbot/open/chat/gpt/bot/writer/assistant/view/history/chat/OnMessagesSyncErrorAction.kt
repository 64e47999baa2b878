/*
 * Emits a message-sync error event to the UI, then switches the view model into loading.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import unnamed.MessagesSyncErrorEvent

internal class OnMessagesSyncErrorAction(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        viewModel.sharedEvents.emit(MessagesSyncErrorEvent)
        viewModel.setLoading(true)
    }
}
