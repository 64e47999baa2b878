/*
 * Stores a user message on the IO dispatcher and returns the Long the DAO insert gives back. The
 * message is marked complete and is never a bot or WebOwl message.
 */
package pkg.websearch

import entity.MessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebSearchLocalDatasource.insertUserMessage(
    text: String,
    isError: Boolean,
    sessionId: Long,
    isSent: Boolean
): Long {
    return withContext(Dispatchers.IO) {
        // The id is seeded with the current time in milliseconds, and isError and isSent come
        // straight from the caller.
        val message =
            MessageEntity(
                id = System.currentTimeMillis(),
                text = text,
                sessionId = sessionId,
                isBot = false,
                isComplete = true,
                isError = isError,
                isUserMessage = true,
                isWebOwl = false,
                isSent = isSent
            )
        messageDao.insert(message)
    }
}
