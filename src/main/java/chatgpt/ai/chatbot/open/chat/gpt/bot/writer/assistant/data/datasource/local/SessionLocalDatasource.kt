/*
 * Wraps SessionDao for chat session rows: it reads one session once or as a flow, lists sessions,
 * creates new unfinished sessions, marks sessions finished and sets pins. Writes take their
 * timestamps from Calendar at call time. Both list flows re-sort each emitted list in memory by
 * updatedAt, newest first, so the order does not depend on the DAO query.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatType
import dao.SessionDao
import entity.ChatSessionDb
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SessionLocalDatasource @Inject constructor(private val sessionDao: SessionDao) {

    suspend fun getSessionById(sessionId: Long): ChatSessionDb? {
        val session = sessionDao.getSessionById(sessionId)
        return session
    }

    fun getSessionByIdFlow(sessionId: Long): Flow<ChatSessionDb?> =
        sessionDao.getSessionByIdFlow(sessionId).map { session -> session }

    fun getAllSessionsFlow(): Flow<List<ChatSessionDb>> =
        sessionDao.getAllSessionsFlow().map { sessions -> sessions.sortedByDescending { it.updatedAt } }

    fun getAllNonFinishedAssistantSessionsFlow(): Flow<List<ChatSessionDb>> =
        sessionDao.getAllNonFinishedAssistantSessionsFlow()
            .map { sessions -> sessions.sortedByDescending { it.updatedAt } }

    suspend fun createNewSession(chatType: ChatType): Long {
        // createdAt and updatedAt share one reading, so a new session sorts by its creation time
        // until something updates it.
        val currentTime = Calendar.getInstance().timeInMillis
        val sessionDb = ChatSessionDb(
            id = 0,
            finished = false,
            chatType = chatType,
            createdAt = currentTime,
            updatedAt = currentTime,
            isPinned = false
        )

        return sessionDao.insertBotChatSession(sessionDb)
    }

    // Marks the session as finished, keeping its type and pin state when it already exists.
    suspend fun resetConversation(currentSessionId: Long, chatType: ChatType) {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        val session = sessionDao.getSessionById(currentSessionId)
        // An existing row keeps its id, type, pin and createdAt; only updatedAt takes the reset
        // time.
        val sessionDb = session?.let {
            ChatSessionDb(
                id = it.id,
                finished = true,
                chatType = it.chatType,
                createdAt = it.createdAt,
                updatedAt = currentTime,
                isPinned = it.isPinned
            )
        } ?: run {
            ChatSessionDb(
                id = currentSessionId,
                finished = true,
                chatType = chatType,
                createdAt = currentTime,
                updatedAt = currentTime,
                isPinned = false
            )
        }

        sessionDao.updateBotChatSession(sessionDb)
    }

    suspend fun setSessionPin(currentSessionId: Long, isPinned: Boolean) {
        // The DAO takes the pin flag first and the id second, the reverse of this method's
        // parameters.
        sessionDao.updateSessionPin(isPinned, currentSessionId)
    }
}
