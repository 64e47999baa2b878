/*
 * Runs the view model's conversation reset from a suspending call site.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

class ResetConversationInvoker(
    private val viewModel: PromptChatViewModel
) {
    suspend fun run() {
        viewModel.resetConversation()
    }
}
