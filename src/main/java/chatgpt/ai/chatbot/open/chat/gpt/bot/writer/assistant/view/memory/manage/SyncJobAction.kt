/*
 * Runs the view model's memory sync, which the initial load launches as its timed background job.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

internal class SyncJobAction(
    private val viewModel: ManageMemoryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.syncMemory()
    }
}
