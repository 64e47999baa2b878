/*
 * Loads the not-clusterized message rows and maps each one to a ChatMessage2, passing three empty
 * lists to the mapper.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import e4.ChatMessage2
import x8.mapToChatMessage

suspend fun ChatLocalDatasource.getNotClusterizedMessages(): List<ChatMessage2> {
    return messageDao.getNotClusterizedMessages().map { it.mapToChatMessage(emptyList(), emptyList(), emptyList()) }
}
