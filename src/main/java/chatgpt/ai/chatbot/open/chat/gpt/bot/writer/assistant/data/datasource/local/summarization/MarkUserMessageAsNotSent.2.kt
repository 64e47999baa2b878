package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import androidx.room.CoroutinesRoom
import storage.DaoIdCallable

/**
 * The second argument true runs this in a Room write transaction.
 */
suspend fun UrlSummarizationLocalDatasource.markUserMessageAsNotSent(id: Long) {
    // The callable's last argument selects the DAO operation run for the id
    CoroutinesRoom.execute(dao.database, true, DaoIdCallable(dao, id, 1))
}
