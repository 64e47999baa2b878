/*
 * Reads the conversation's stored messages once and saves their count in the view model's
 * messageCount.
 */
package pkg.promptchat

import coroutines.Scope

internal class InitialMessageCountLoader(
    private val viewModel: PromptChatViewModel,
) {
    suspend fun Scope.load() {
        val messages = viewModel.chatRepository.getMessages(viewModel.conversationId)
        viewModel.messageCount = messages.messages.size
    }
}
