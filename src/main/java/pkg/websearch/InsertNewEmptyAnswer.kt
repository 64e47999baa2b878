/*
 * Creates a placeholder bot answer with empty text and isComplete false on the IO dispatcher. It
 * stores the placeholder and returns it as a ChatMessage.
 */
package pkg.websearch

import entity.MessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toChatMessage
import model.ChatMessage

suspend fun WebSearchLocalDatasource.insertNewEmptyAnswer(
    sessionId: Long,
    isWebOwl: Boolean,
    isSent: Boolean
): ChatMessage {
    return withContext(Dispatchers.IO) {
        // The id starts as the current time in milliseconds, and isWebOwl and isSent come from the
        // caller.
        val emptyMessage = MessageEntity(
            id = System.currentTimeMillis(),
            text = "",
            sessionId = sessionId,
            isBot = true,
            isComplete = false,
            isError = false,
            isUserMessage = false,
            isWebOwl = isWebOwl,
            isSent = isSent
        )

        val insertedId = messageDao.insert(emptyMessage)
        // The copy swaps the timestamp id for the id that insert returned.
        emptyMessage.copy(id = insertedId).toChatMessage()
    }
}
