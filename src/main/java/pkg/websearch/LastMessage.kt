/*
 * Reads the DAO's last message on the IO dispatcher and converts it, returning null when the DAO
 * returns null.
 */
package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toChatMessage
import model.ChatMessage

suspend fun WebSearchLocalDatasource.getLastMessage(): ChatMessage? {
    return withContext(Dispatchers.IO) {
        messageDao.getLastMessage()?.toChatMessage()
    }
}
