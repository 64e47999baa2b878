/*
 * Maps the DAO's all-chats flow into ChatMessage lists, converting each emitted list element by
 * element.
 */
package pkg.websearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toChatMessage
import model.ChatMessage

fun WebSearchLocalDatasource.getAllChatsFlow(): Flow<List<ChatMessage>> {
    return messageDao.getAllChatsFlow().map { messages ->
        messages.map { it.toChatMessage() }
    }
}
