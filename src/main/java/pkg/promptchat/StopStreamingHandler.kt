/*
 * Reads the repository's current streaming id and emits it on the view model's streamStopFlow.
 */
package pkg.promptchat

import coroutines.Scope

internal class StopStreamingHandler(
    private val viewModel: PromptChatViewModel,
) {
    suspend fun Scope.stop() {
        viewModel.streamStopFlow.emit(viewModel.chatRepository.getStreamingId())
    }
}
