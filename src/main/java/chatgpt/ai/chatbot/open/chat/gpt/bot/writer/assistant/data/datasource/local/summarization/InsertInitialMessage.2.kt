/*
 * Inserts the opening user message of a session inside a Room transaction and returns the
 * callable's result cast to Long.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import androidx.room.CoroutinesRoom
import entity.UrlSummarizationMessageDb
import storage.DaoEntityCallable

suspend fun UrlSummarizationLocalDatasource.insertInitialMessage(
    text: String,
    sessionId: Long,
): Long {
    // The message is marked sent and not an error from the start, and the session id is stored in
    // the timestamp field.
    val message = UrlSummarizationMessageDb(
        text = text,
        isAnswer = false,
        isUser = true,
        isError = false,
        createdAt = System.currentTimeMillis(),
        timestamp = sessionId,
        isSent = true
    )
    // The callable's last argument selects the DAO operation (0 inserts)
    return CoroutinesRoom.execute(dao.database, true, DaoEntityCallable(dao, message, 0)) as Long
}
