package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import retrofit2.HttpException

/**
 * What the history does to a stored chat: delete it (from the account's history first, through
 * SyncHistoryManager.deleteChat, so that no later sync brings it back), pin or unpin it (there too, through
 * SyncHistoryManager.setChatPinned).
 */
class ChatInteractor internal constructor(
    private val chatsLocalDatasource: ChatsLocalDatasource,
    private val syncHistoryManager: Lazy<SyncHistoryManager>,
) {

    suspend fun deleteChat(chatId: Long): Result<Unit> = runCatching {
        syncHistoryManager.value.deleteChat(chatId).getOrThrow()
        chatsLocalDatasource.deleteChatById(chatId)
    }

    /** Returns the new pin state; a missing chat fails. */
    suspend fun togglePin(chatId: Long): Result<Boolean> = runCatching {
        val chat = chatsLocalDatasource.getChatById(chatId) ?: throw NoSuchElementException("no chat $chatId")
        val pinned = !chat.isPinned
        // The account's copy first (a refused pin, as past the pin limit, changes nothing); a chat its history does not
        // hold yet (404) is pinned here only and goes up pinned with its upload (RemoteChatMapper.toRemoteChat).
        syncHistoryManager.value.setChatPinned(chat.remoteId, pinned).onFailure { if ((it as? HttpException)?.code() != 404) throw it }
        chatsLocalDatasource.setChatPinById(chatId, pinned)
        pinned
    }
}
