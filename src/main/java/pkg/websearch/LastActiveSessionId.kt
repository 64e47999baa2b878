/*
 * Fetches the last active session id for the given isWebOwl mode on the IO dispatcher, and null
 * passes through.
 */
package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebSearchLocalDatasource.getLastActiveSessionId(isWebOwl: Boolean): Long? {
    return withContext(Dispatchers.IO) {
        messageDao.getLastActiveSessionId(isWebOwl)
    }
}
