/*
 * Loads one message by id on the IO dispatcher. When the DAO returns null, ?. skips the conversion
 * and yields null.
 */
package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toChatMessage
import model.ChatMessage

suspend fun WebSearchLocalDatasource.getMessageById(messageId: Long): ChatMessage? {
    return withContext(Dispatchers.IO) {
        messageDao.getMessageById(messageId)?.toChatMessage()
    }
}
