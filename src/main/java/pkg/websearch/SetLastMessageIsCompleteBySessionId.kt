package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Which message counts as last is decided by the DAO query.
 */
suspend fun WebSearchLocalDatasource.setLastMessageIsCompleteBySessionId(sessionId: Long) {
    withContext(Dispatchers.IO) {
        // Blocking DAO call, run on the IO dispatcher
        messageDao.setLastMessageIsCompleteBySessionId(sessionId)
    }
}
