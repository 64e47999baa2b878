/*
 * Wraps a web-search message DAO so callers can store, update, delete and observe chat messages.
 * Most suspend operations move their DAO call onto the IO dispatcher with withContext, so callers
 * may invoke them from the main thread. Reads convert stored WebSearchMessageDb rows to
 * ChatMessage models through the mapper extensions, while bulk insert, bulk delete and session
 * lookup work with raw rows. Three insert helpers stamp rows with the current time and fixed flag
 * patterns that differ per message kind.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.websearch

import database.WebSearchMessageDao
import entity.WebSearchMessageDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import mapper.toChatMessage
import mapper.toWebSearchMessageDb
import model.ChatMessage

class WebSearchLocalDatasource(
    private val dao: WebSearchMessageDao
) {
    /**
     * Rows are passed through without mapping, so callers supply WebSearchMessageDb values
     * directly.
     */
    suspend fun insertChatMessages(messages: List<WebSearchMessageDb>) =
        withContext(Dispatchers.IO) { dao.insertAll(messages) }

    /**
     * Returns the id produced by the DAO insert, which callers need to later change this message's
     * sent status or remove it.
     */
    suspend fun insertUserMessage(
        text: String,
        isSystem: Boolean,
        sessionId: Long,
        isWebOwl: Boolean
    ): Long {
        return withContext(Dispatchers.IO) {
            val message = WebSearchMessageDb(
                System.currentTimeMillis(),
                text,
                sessionId,
                false,
                true,
                isSystem,
                true,
                true,
                false,
                isWebOwl
            )
            dao.insert(message)
        }
    }

    suspend fun updateChatMessage(message: ChatMessage) {
        withContext(Dispatchers.IO) {
            dao.update(message.toWebSearchMessageDb())
        }
    }

    /**
     * The DAO stores the inverse flag, so sent = true writes notSent = false for messageId, and
     * sent = false writes true.
     */
    suspend fun setUserMessageSentStatus(messageId: Long, sent: Boolean) {
        withContext(Dispatchers.IO) {
            dao.updateNotSent(!sent, messageId)
        }
    }

    suspend fun removeNotSentMessages() {
        withContext(Dispatchers.IO) { dao.deleteNotSent() }
    }

    suspend fun removeChatMessage(messageId: Long) {
        withContext(Dispatchers.IO) { dao.deleteById(messageId) }
    }

    suspend fun insertWelcomeMessage(
        text: String,
        sessionId: Long,
        isWebOwl: Boolean
    ): Long {
        return withContext(Dispatchers.IO) {
            val message = WebSearchMessageDb(
                System.currentTimeMillis(),
                text,
                sessionId,
                true,
                true,
                false,
                true,
                false,
                true,
                isWebOwl
            )
            dao.insert(message)
        }
    }

    /**
     * The row is built without an id, so the id returned by insert is copied into it before
     * mapping; without that copy the returned ChatMessage would not carry the stored row's id.
     */
    suspend fun insertNewEmptyAnswer(sessionId: Long, isWebOwl: Boolean): ChatMessage {
        return withContext(Dispatchers.IO) {
            val message = WebSearchMessageDb(
                System.currentTimeMillis(),
                "",
                sessionId,
                true,
                false,
                false,
                false,
                true,
                false,
                isWebOwl
            )
            val id = dao.insert(message)
            message.copy(id = id).toChatMessage()
        }
    }

    /**
     * The session id is nullable and is handed to the DAO as given; results stay unmapped rows.
     */
    suspend fun getChatMessagesBySessionId(sessionId: Long?): List<WebSearchMessageDb> {
        return withContext(Dispatchers.IO) {
            dao.getChatMessagesBySessionId(sessionId)
        }
    }

    /**
     * Every list the DAO flow emits is converted row by row, so observers get a fresh ChatMessage
     * list on each emission.
     */
    fun getAllChatsFlow(): Flow<List<ChatMessage>> =
        dao.getAllChatsFlow().map { messages -> messages.map { it.toChatMessage() } }

    fun getChatFlowBySessionId(sessionId: Long): Flow<List<ChatMessage>> =
        dao.getChatFlowBySessionId(sessionId).map { messages -> messages.map { it.toChatMessage() } }

    fun getLastActiveSessionChatFlow(isWebOwl: Boolean): Flow<List<ChatMessage>> =
        dao.getLastActiveSessionChatFlow(isWebOwl).map { messages -> messages.map { it.toChatMessage() } }

    /**
     * May return null when the DAO finds no session for the given isWebOwl value.
     */
    suspend fun getLastActiveSessionId(isWebOwl: Boolean): Long? {
        return withContext(Dispatchers.IO) {
            dao.getLastActiveSessionId(isWebOwl)
        }
    }

    suspend fun getMessageById(messageId: Long): ChatMessage? {
        return withContext(Dispatchers.IO) {
            dao.getMessageById(messageId)?.toChatMessage()
        }
    }

    suspend fun getWelcomeMessage(sessionId: Long): ChatMessage? {
        return dao.getWelcomeMessage(sessionId)?.toChatMessage()
    }

    /**
     * Deletes the given raw rows in one DAO call, for example a list obtained from
     * getChatMessagesBySessionId.
     */
    suspend fun removeChatMessages(messages: ArrayList<WebSearchMessageDb>) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(messages)
        }
    }

    suspend fun setLastMessageIsCompleteBySessionId(sessionId: Long) {
        withContext(Dispatchers.IO) {
            dao.setLastMessageIsComplete(sessionId)
        }
    }

    suspend fun getLastMessage(): ChatMessage? {
        return withContext(Dispatchers.IO) {
            dao.getLastMessage()?.toChatMessage()
        }
    }
}
