/*
 * Fetches the summarization message whose id equals messageId, runs the query outside a
 * transaction, and maps the result to a ChatMessage, returning null when the callable yields none.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import entity.UrlSummarizationMessageDb
import mapper.toChatMessage
import model.ChatMessage
import storage.DaoQueryCallable

suspend fun UrlSummarizationLocalDatasource.getMessageById(messageId: Long): ChatMessage? {
    val sql = "SELECT * FROM UrlSummarizationMessageDb WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1)
    // SQLite bind positions start at 1, matching the single placeholder.
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, messageId)
    return (CoroutinesRoom.execute(dao.database, false, CancellationSignal(), DaoQueryCallable(dao, _statement, 5)) as UrlSummarizationMessageDb?)?.toChatMessage()
}
