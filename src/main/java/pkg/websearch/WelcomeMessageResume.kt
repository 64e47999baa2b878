/*
 * Returns the session's welcome message entity directly, with no mapping and no dispatcher switch.
 */
package pkg.websearch

import entity.MessageEntity

suspend fun WebSearchLocalDatasource.getWelcomeMessage(sessionId: Long): MessageEntity? {
    return messageDao.getWelcomeMessage(sessionId)
}
