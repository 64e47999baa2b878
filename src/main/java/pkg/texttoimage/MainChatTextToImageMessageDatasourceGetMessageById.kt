/*
 * Fetches a stored message by id as a domain model, or null.
 */
package pkg.texttoimage

import mapper.toDomain

import model.ChatMessage

suspend fun MainChatTextToImageMessageDatasource.getMessageById(messageId: Long): ChatMessage? {
    return dao.getById(messageId)?.toDomain()
}
