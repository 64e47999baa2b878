package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts

import e4.PromptMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import m4.PromptsDaoImpl
import n4.PromptMessageDb
import v4.toDomain

class PromptsLocalDatasource(private val dao: PromptsDaoImpl) {

    /**
     * Built once at construction, so every collector shares this mapped flow definition; each
     * emission is a whole list converted element by element.
     */
    val promptMessagesFlow: Flow<List<PromptMessage>> =
        dao.getPromptMessagesFlow().map { messages -> messages.map { it.toDomain() } }

    suspend fun getAllPromptMessagesBySessionId(sessionId: Long): List<PromptMessage> {
        return getPromptMessagesBySessionId(sessionId).map { it.toDomain() }
    }

    fun getLastActiveSessionChatFlow(): Flow<List<PromptMessage>> {
        return dao.getLastActiveSessionChatFlow().map { messages -> messages.map { it.toDomain() } }
    }

    fun getPromptMessagesFlowBySessionId(sessionId: Long): Flow<List<PromptMessage>> {
        return dao.getPromptMessagesFlowBySessionId(sessionId).map { messages -> messages.map { it.toDomain() } }
    }

    /**
     * Unlike its callers, this accepts a nullable sessionId and forwards it unchanged, null
     * included, and it returns raw database rows rather than domain messages.
     */
    suspend fun getPromptMessagesBySessionId(sessionId: Long?): List<PromptMessageDb> {
        return withContext(Dispatchers.IO) {
            dao.getPromptMessagesBySessionId(sessionId)
        }
    }

    suspend fun getLastMessage(): PromptMessage? {
        return withContext(Dispatchers.IO) {
            dao.getLastMessage()?.toDomain()
        }
    }

    suspend fun getMessageById(messageId: Long): PromptMessage? {
        return withContext(Dispatchers.IO) {
            dao.getMessageById(messageId)?.toDomain()
        }
    }

    suspend fun getWelcomeMessage(sessionId: Long): PromptMessage? {
        return withContext(Dispatchers.IO) {
            dao.getWelcomeMessage(sessionId)?.toDomain()
        }
    }

    suspend fun insertPromptMessages(messages: List<PromptMessageDb>): List<Long> {
        return withContext(Dispatchers.IO) {
            dao.insertPromptMessages(messages)
        }
    }

    /**
     * Creates an answer row with empty text and isCompleted and isFinished both false. Because the
     * result carries the inserted id, it can later be handed to updatePromptMessage with new
     * content.
     */
    suspend fun insertNewEmptyAiPromptMessage(promptId: Long, sessionId: Long): PromptMessage {
        return withContext(Dispatchers.IO) {
            val promptMessageDbInserted = PromptMessageDb(
                text = "",
                isAnswer = true,
                promptId = promptId,
                isPromptContent = false,
                isInternal = false,
                isCompleted = false,
                createdAt = System.currentTimeMillis(),
                sessionId = sessionId,
                isFinished = false,
                isContextMessage = false,
            )
            val insertedId = dao.insertPromptMessage(promptMessageDbInserted)
            // The row was built before insertion, so its id is known only from the DAO's return
            // value; copy attaches it, and without this step the returned message would not match
            // the stored row.
            promptMessageDbInserted.copy(id = insertedId).toDomain()
        }
    }

    suspend fun insertPromptMessageFromLocalPrompts(
        text: String,
        isAnswer: Boolean,
        promptId: Long,
        isPromptContent: Boolean,
        isInternal: Boolean,
        isCompleted: Boolean,
        sessionId: Long,
        isContextMessage: Boolean
    ): PromptMessage {
        // Same insert-then-copy sequence as insertNewEmptyAiPromptMessage, but isFinished is fixed
        // to true and the other flags come from the caller.
        return withContext(Dispatchers.IO) {
            val promptMessageDbInserted = PromptMessageDb(
                text = text,
                isAnswer = isAnswer,
                promptId = promptId,
                isPromptContent = isPromptContent,
                isInternal = isInternal,
                isCompleted = isCompleted,
                createdAt = System.currentTimeMillis(),
                sessionId = sessionId,
                isFinished = true,
                isContextMessage = isContextMessage,
            )
            val insertedId = dao.insertPromptMessage(promptMessageDbInserted)
            promptMessageDbInserted.copy(id = insertedId).toDomain()
        }
    }

    suspend fun updatePromptMessage(message: PromptMessage) {
        withContext(Dispatchers.IO) {
            // Arguments are positional, so their order must match the PromptMessageDb constructor
            // exactly. Many of them are Booleans, so a reordering would still compile while
            // storing flags in the wrong columns.
            dao.updatePromptMessage(
                PromptMessageDb(
                    message.id,
                    message.text,
                    message.isAnswer,
                    message.promptId,
                    message.isPromptContent,
                    message.isCompleted,
                    message.isInternal,
                    message.notSent,
                    message.createdAt,
                    message.sessionId,
                    message.isFinished,
                    message.isStopped,
                    message.isWelcome,
                    message.isDailyLimitsMessage,
                    message.isContextMessage
                )
            )
        }
    }

    suspend fun removePromptMessage(messageId: Long) {
        withContext(Dispatchers.IO) {
            dao.removePromptMessage(messageId)
        }
    }

    suspend fun setLastMessageIsCompleteBySessionId(sessionId: Long) {
        withContext(Dispatchers.IO) {
            dao.setLastMessageIsCompleteBySessionId(sessionId)
        }
    }

    /**
     * Yields null whenever the DAO finds no session, so callers must handle the absent case.
     */
    suspend fun getLastActiveSessionId(): Long? {
        return withContext(Dispatchers.IO) {
            dao.getLastActiveSessionId()
        }
    }

    suspend fun removeNotSentMessages() {
        withContext(Dispatchers.IO) {
            dao.removeNotSentMessages()
        }
    }

    /**
     * Takes database rows, not domain messages, so callers usually pass rows obtained from
     * getPromptMessagesBySessionId.
     */
    suspend fun removePromptMessages(messages: ArrayList<PromptMessageDb>) {
        withContext(Dispatchers.IO) {
            dao.removePromptMessages(messages)
        }
    }

    suspend fun markUserMessageAsNotSent(messageId: Long) {
        withContext(Dispatchers.IO) {
            dao.markUserMessageAsNotSent(messageId)
        }
    }

    /**
     * Returns the DAO's answer unchanged after the IO switch, so null reaches the caller when no
     * prompt id is stored.
     */
    suspend fun getPromptIdBySessionId(sessionId: Long): Long? {
        return withContext(Dispatchers.IO) {
            dao.getPromptIdBySessionId(sessionId)
        }
    }
}
