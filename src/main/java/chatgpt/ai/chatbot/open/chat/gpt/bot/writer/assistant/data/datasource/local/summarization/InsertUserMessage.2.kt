/*
 * Inserts a user message, optionally flagged as an error, inside a Room transaction, with the
 * current time and the session id stored in timestamp.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import androidx.room.CoroutinesRoom
import entity.UrlSummarizationMessageDb
import storage.DaoEntityCallable

suspend fun UrlSummarizationLocalDatasource.insertUserMessage(text: String, isError: Boolean, sessionId: Long): Long {

    // isSent is true even when isError is true.
    val message = UrlSummarizationMessageDb(
        text = text,
        isAnswer = false,
        isUser = true,
        isError = isError,
        createdAt = System.currentTimeMillis(),
        timestamp = sessionId,
        isSent = true
    )
    return CoroutinesRoom.execute(dao.database, true, DaoEntityCallable(dao, message, 0)) as Long
}
