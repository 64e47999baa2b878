/*
 * Runs the parameterless DAO operation selected by 0 inside a Room transaction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import androidx.room.CoroutinesRoom
import storage.DaoCallable

suspend fun UrlSummarizationLocalDatasource.removeNotSentMessages() {
    CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 0))
}
