package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import kotlin.Result

public class SyncMessagesByRemoteChatIdBlock(
    private val manager: SyncHistoryManager,
    private val remoteChatId: String
) {
    /**
     * Any exception from the DAO, the API or applying history is returned as a failure instead of
     * being thrown.
     */
    public suspend operator fun invoke(): Result<Unit> = runCatching {
        val localChat = manager.localChatDao.getChatByRemoteId(id = remoteChatId)
        // Only pull remote history for unknown chats or chats that are not loading right now
        if (localChat == null || localChat.chatLoadingState in SyncHistoryManager.idleLoadingStates) {
            val chatHistory = manager.remoteApi.getChatHistory(id = remoteChatId, null)
            // A null body ends with success and leaves local history untouched.
            val messages = chatHistory.body ?: return@runCatching
            manager.applyChatHistory(messages = messages)
        }
    }
}
