/*
 * Reads the summarization message with the highest id and maps it to a ChatMessage. On an empty
 * table the subquery yields NULL and no row matches; the nullable cast and safe call let a null
 * result through without mapping.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import entity.UrlSummarizationMessageDb
import mapper.toChatMessage
import model.ChatMessage
import storage.DaoQueryCallable

suspend fun UrlSummarizationLocalDatasource.getLastMessage(): ChatMessage? {
    val sql = """
            SELECT * FROM UrlSummarizationMessageDb WHERE id = (SELECT MAX(id) FROM UrlSummarizationMessageDb)
        """.trimIndent()
    // Acquired with zero arguments because the subquery needs no bound values.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0)
    // Возвращение результата выполнения запроса
    return (CoroutinesRoom.execute(dao.database, false, CancellationSignal(), DaoQueryCallable(dao, _statement, 2)) as UrlSummarizationMessageDb?)?.toChatMessage()
}
