/*
 * Emits a photo-cases navigation event carrying the type the repository returns for the current
 * chat.
 */
package pkg.bk

import B4.PhotoCasesEvent
import ce.LogHelper
import kotlin.coroutines.cancellation.CancellationException

class HistoryChatViewModelPhotoCasesClick(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.navigationEvents.emit(
                PhotoCasesEvent(
                    viewModel.photoCasesRepository.getPhotoCasesType(viewModel.chatId)
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates. Any other exception is only
            // logged, and no event is sent.
            throw e
        } catch (e: Exception) {
            LogHelper.logError()
        }
    }
}
