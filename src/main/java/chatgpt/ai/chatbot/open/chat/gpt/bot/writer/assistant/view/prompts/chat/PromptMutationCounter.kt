/*
 * Stores the number of questions in the chat id's text prompt as mutationCount, which
 * MessagesCollector compares message counts against.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusPromptRepository

class PromptMutationCounter(
    private val viewModel: PromptChatViewModel
) {
    suspend fun run() {
        val result = (viewModel.messageTracker as GeniusPromptRepository)
            .getTextPrompt(viewModel.chatId)
        viewModel.mutationCount = result.questions.size
    }
}
