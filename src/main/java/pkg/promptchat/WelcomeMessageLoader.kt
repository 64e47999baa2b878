/*
 * Asks the view model's chat repository to load the welcome message.
 */
package pkg.promptchat

import coroutines.Scope

internal class WelcomeMessageLoader(
    private val viewModel: PromptChatViewModel,
) {
    suspend fun Scope.load() {
        viewModel.chatRepository.loadWelcomeMessage()
    }
}
