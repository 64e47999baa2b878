package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository

internal class DismissHintAction(
    private val viewModel: ManageMemoryViewModel,
) {
    /**
     * Writes through the repository's localDataSource directly.
     */
    suspend operator fun invoke() {
        (viewModel.memoryRepository as MemoryRepository).localDataSource.dismissHint()
    }
}
