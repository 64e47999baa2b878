/*
 * Stores through the history interactor whether reasoning for the given id is expanded.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

internal class OnReasoningClickAction(
    private val viewModel: HistoryChatViewModel,
    private val chatId: Long,
    private val isOpened: Boolean
) {
    suspend operator fun invoke() {
        viewModel.historyInteractor.setReasoningExpanded(chatId, isOpened)
    }
}
