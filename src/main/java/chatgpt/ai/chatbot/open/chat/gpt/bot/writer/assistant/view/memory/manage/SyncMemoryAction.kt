/*
 * Runs the view model's memory sync directly and suspends the caller until that sync returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

internal class SyncMemoryAction(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.syncMemory()
    }
}
