/*
 * Waits for the view model's first chat id, then asks the chat repository to sync that chat,
 * passing false.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

internal class ChatSyncTrigger(private val viewModel: HistoryChatViewModel) {
    suspend fun run() {
        val messageRepository = viewModel.messageRepository
        val awaitFirstChatId = viewModel.awaitFirstChatId()
        messageRepository.chatManager.chatRepository.syncChat(awaitFirstChatId, false)

    }
}
