/*
 * Reads the last stored message row from messageDao and converts it into a nullable ChatMessage2.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import e4.ChatMessage2
import x8.toChatMessage

suspend fun ChatLocalDatasource.getLastMessage(): ChatMessage2? {
    return messageDao.getLastMessage().toChatMessage()
}
