/*
 * Writes a ChatMessage back to storage by copying its fields into a UrlSummarizationMessageDb and
 * running the DAO update inside a Room transaction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.summarization

import androidx.room.CoroutinesRoom
import entity.UrlSummarizationMessageDb
import model.ChatMessage
import storage.DaoEntityCallable

suspend fun UrlSummarizationLocalDatasource.updateChatMessage(chatMessage: ChatMessage) {

    // Every field is copied one to one, including the id and the streaming, pending, retry and
    // complete flags. A field added to ChatMessage must also be added here, or the entity default
    // is written in its place.
    val urlSummarizationMessageDb = UrlSummarizationMessageDb(
        id = chatMessage.id,
        text = chatMessage.text,
        isAnswer = chatMessage.isAnswer,
        isSent = chatMessage.isSent,
        isUser = chatMessage.isUser,
        isError = chatMessage.isError,
        createdAt = chatMessage.createdAt,
        timestamp = chatMessage.timestamp,
        isStreaming = chatMessage.isStreaming,
        isPending = chatMessage.isPending,
        isRetry = chatMessage.isRetry,
        isComplete = chatMessage.isComplete
    )
    // The callable's last argument selects the DAO operation (1 updates)
    CoroutinesRoom.execute(dao.database, true, DaoEntityCallable(dao, urlSummarizationMessageDb, 1))
}
