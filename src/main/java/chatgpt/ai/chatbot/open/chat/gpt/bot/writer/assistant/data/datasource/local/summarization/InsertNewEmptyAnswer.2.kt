/*
 * Inserts an empty, unsent answer placeholder for a session and returns it as a ChatMessage
 * carrying the id produced by the insert.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import androidx.room.CoroutinesRoom
import entity.UrlSummarizationMessageDb
import mapper.toChatMessage
import model.ChatMessage
import storage.DaoEntityCallable

suspend fun UrlSummarizationLocalDatasource.insertNewEmptyAnswer(sessionId: Long): ChatMessage {
    val message = UrlSummarizationMessageDb(
        text = "",
        isAnswer = true,
        isUser = false,
        isError = false,
        createdAt = System.currentTimeMillis(),
        timestamp = sessionId,
        isSent = false
    )
    // Casting through Number accepts any boxed numeric result.
    val id = (CoroutinesRoom.execute(dao.database, true, DaoEntityCallable(dao, message, 0)) as Number).toLong()

    // The entity keeps its default id, so copying in the new one, say 42, makes the returned
    // message point to the stored row.
    return message.copy(id = id).toChatMessage()
}
