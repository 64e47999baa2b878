/*
 * Asks the interactor to remove the current chat, keyed by chatId, if it is empty.
 */
package pkg.bk

class HistoryChatViewModelChatSyncer(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        viewModel.interactor.removeChatIfEmpty(viewModel.chatId)
    }
}
