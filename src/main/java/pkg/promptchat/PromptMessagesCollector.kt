/*
 * Resets the conversation first, then forwards the repository's messagesFlow into the given
 * collector until that flow ends.
 */
package pkg.promptchat

import collectors.Collector
import kotlinx.coroutines.flow.emitAll

internal class PromptMessagesCollector(
    private val viewModel: PromptChatViewModel,
) {
    suspend fun collect(collector: Collector<Any?>) {
        viewModel.resetConversation()
        collector.emitAll(viewModel.chatRepository.messagesFlow)
    }
}
