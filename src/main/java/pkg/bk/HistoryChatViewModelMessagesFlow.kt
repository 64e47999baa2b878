/*
 * Forwards each list from the interactor's chat flow for the current chat into the collector, with
 * messageSource passed through n_2. It suspends until that flow completes.
 */
package pkg.bk

import C2.ChatMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mc.n_2

class HistoryChatViewModelMessagesFlow(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<ChatMessage>>) {
        collector.emitAll(
            viewModel.interactor.getChatFlow(
                viewModel.chatId,
                n_2(viewModel.messageSource)
            )
        )
    }
}
