/*
 * Looks up a session id through Room by joining ChatSessionDb to UrlSummarizationMessageDb and
 * keeping only sessions with isFinished = 0, so a session with no summarization messages never
 * matches.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import storage.DaoQueryCallable

suspend fun UrlSummarizationLocalDatasource.getLastActiveSessionId(): Long? {
    val sql = """
            SELECT ChatSessionDb.id FROM ChatSessionDb INNER JOIN UrlSummarizationMessageDb ON ChatSessionDb.id = UrlSummarizationMessageDb.sessionId WHERE ChatSessionDb.isFinished = 0
        """.trimIndent()
    // The query has no placeholders, so zero bind arguments are reserved.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0)
    // The callable's last argument selects which DAO query it runs
    return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), DaoQueryCallable(dao, _statement, 3)) as Long?
}
