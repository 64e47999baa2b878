package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource

/**
 * What the history does to a stored chat: delete it, pin or unpin it. The backend's copy of a
 * synced chat follows through SyncHistoryManager's history sync.
 */
class ChatInteractor internal constructor(private val chatsLocalDatasource: ChatsLocalDatasource) {

    suspend fun deleteChat(chatId: Long): Result<Unit> = runCatching {
        chatsLocalDatasource.deleteChatById(chatId)
    }

    /** Returns the new pin state; a missing chat fails. */
    suspend fun togglePin(chatId: Long): Result<Boolean> = runCatching {
        val chat = chatsLocalDatasource.getChatById(chatId) ?: throw NoSuchElementException("no chat $chatId")
        val pinned = !chat.isPinned
        chatsLocalDatasource.setChatPinById(chatId, pinned)
        pinned
    }
}
