/*
 * Deletes one message by running the id-based DAO operation selected by 0 inside a Room
 * transaction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import androidx.room.CoroutinesRoom
import storage.DaoIdCallable

suspend fun UrlSummarizationLocalDatasource.removeChatMessage(messageId: Long) {
    CoroutinesRoom.execute(dao.database, true, DaoIdCallable(dao, messageId, 0))
}
