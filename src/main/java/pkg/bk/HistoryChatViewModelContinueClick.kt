/*
 * Resumes the current chat through the interactor, passing a ChatCallback built from the view
 * model and 0.
 */
package pkg.bk

import B4.ChatCallback

class HistoryChatViewModelContinueClick(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        viewModel.interactor.continueChat(viewModel.chatId, ChatCallback(viewModel, 0))
    }
}
