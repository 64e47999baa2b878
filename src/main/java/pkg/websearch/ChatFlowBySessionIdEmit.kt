/*
 * Re-emits the DAO's messages for one session as ChatMessage lists.
 */
package pkg.websearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toChatMessage
import model.ChatMessage

fun WebSearchLocalDatasource.getChatFlowBySessionId(sessionId: Long): Flow<List<ChatMessage>> {
    // The conversion runs again on each new list the DAO flow emits.
    return messageDao.getChatFlowBySessionId(sessionId).map { messages ->
        messages.map { it.toChatMessage() }
    }
}
