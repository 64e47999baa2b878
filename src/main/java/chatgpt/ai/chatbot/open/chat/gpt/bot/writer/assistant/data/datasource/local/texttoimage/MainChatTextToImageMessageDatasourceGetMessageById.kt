/*
 * Looks up one stored message by id and maps it to a ChatMessage, or returns null when no row
 * exists.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import domain.ChatMessage
import mapper.MessageMapper

suspend fun MainChatTextToImageMessageDatasource.getMessageById(messageId: Long): ChatMessage? {
    return messageDao.getMessageById(messageId)?.let { MessageMapper.mapToChatMessage(it) }
}
