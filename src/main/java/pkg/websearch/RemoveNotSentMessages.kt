/*
 * Has the DAO delete unsent messages, running the call on the IO dispatcher.
 */
package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebSearchLocalDatasource.removeNotSentMessages() {
    withContext(Dispatchers.IO) {
        messageDao.removeNotSentMessages()
    }
}
