/*
 * Writes an edited ChatMessage back through the DAO, converting it to an entity with the caller's
 * isWebOwl flag.
 */
package pkg.websearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toEntity
import model.ChatMessage

suspend fun WebSearchLocalDatasource.updateChatMessage(message: ChatMessage, isWebOwl: Boolean) {
    withContext(Dispatchers.IO) {
        messageDao.update(message.toEntity(isWebOwl))
    }
}
