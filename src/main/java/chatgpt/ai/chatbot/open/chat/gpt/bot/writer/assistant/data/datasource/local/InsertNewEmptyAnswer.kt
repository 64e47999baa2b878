/*
 * Creates an empty placeholder answer for a chat, flagged as typing and kept out of context, then
 * returns it as a ChatMessage2.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import e4.ChatMessage2
import n4.MessageEntity
import x8.mapToChatMessage

suspend fun ChatLocalDatasource.insertNewEmptyAnswer(chatId: Long): ChatMessage2 {
    val messageEntity = MessageEntity(
        message = "",
        isMyMessage = true,
        createdAt = System.currentTimeMillis(),
        inContext = false,
        isTypingMessage = true,
        chatId = chatId
    )
    val id = messageDao.insert(messageEntity)
    // copy(id = id) puts the id from the insert into the returned model, because the entity built
    // above was created without an id argument.
    return messageEntity.copy(id = id).mapToChatMessage(emptyList(), emptyList(), emptyList())
}
