package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Argument order passed to the DAO is flag first, then messageId.
 */
suspend fun WebSearchLocalDatasource.setUserMessageSentStatus(messageId: Long, isSent: Boolean) {
    withContext(Dispatchers.IO) {
        // The stored flag is the inverse of the sent status
        messageDao.setUserMessageSentStatus(!isSent, messageId)
    }
}
