/*
 * Waits for the first chat id from chatIdFlow, then asks the repository behind messageTracker to
 * check that chat's initial message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusPromptRepository
import kotlinx.coroutines.flow.first

class WelcomeMessageChecker(
    private val viewModel: PromptChatViewModel
) {
    suspend fun run() {
        (viewModel.messageTracker as GeniusPromptRepository)
            .checkInitialMessage(viewModel.chatIdFlow.first())
    }
}
