/*
 * Searches the first list from messagesFlow for the message whose id is one below the edit
 * request's id; for example, request 42 selects message 41. If that message is a text-to-image
 * message, its image is regenerated.
 */
package pkg.bk

import C2.TextToImageMessage
import I2.EditRequest
import kotlinx.coroutines.flow.firstOrNull

class HistoryChatViewModelRegenerateImage(
    private val viewModel: HistoryChatViewModel,
    private val editRequest: EditRequest
) {
    suspend operator fun invoke() {
        // The prompt message sits right before the edited image
        viewModel.messagesFlow.firstOrNull()
            ?.firstOrNull { it.id == editRequest.id() - 1L }
            ?.let { message ->
                if (message is TextToImageMessage) {
                    // Passes the prompt and the inner regeneration step to updateMessageState.
                    // Nothing happens when the flow yields no list, the id is absent, or the
                    // message has another type.
                    viewModel.updateMessageState(
                        message.prompt(),
                        HistoryChatViewModelRegenerateImageInner(viewModel, message, editRequest)::invoke
                    )
                }
            }
    }
}
