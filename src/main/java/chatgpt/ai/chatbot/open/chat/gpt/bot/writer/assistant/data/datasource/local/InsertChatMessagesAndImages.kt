/*
 * Inserts the non-null message rows first, then every image from all entries, and returns only the
 * ids from the image insert.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import n4.MessageWithImages

suspend fun ChatLocalDatasource.insertChatMessagesAndImages(messages: List<MessageWithImages>): List<Long> {
    messageDao.insertValues(messages.mapNotNull { it.message })
    return imageDao.insertValues(messages.flatMap { it.images })
}
