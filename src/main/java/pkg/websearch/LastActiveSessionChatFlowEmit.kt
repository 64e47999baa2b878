/*
 * Streams the DAO's last-active-session messages, converting each emitted entity list into
 * ChatMessage values.
 */
package pkg.websearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toChatMessage
import model.ChatMessage

fun WebSearchLocalDatasource.getLastActiveSessionChatFlow(): Flow<List<ChatMessage>> {
    return messageDao.getLastActiveSessionChatFlow().map { messages ->
        messages.map { it.toChatMessage() }
    }
}
