/*
 * Deletes one message by id, running the DAO call on the IO dispatcher.
 */
package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebSearchLocalDatasource.removeChatMessage(messageId: Long) {
    withContext(Dispatchers.IO) {
        messageDao.removeChatMessage(messageId)
    }
}
