/*
 * Marks the given messages as clusterized in storage, passing only their ids.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import e4.ChatMessage

suspend fun ChatLocalDatasource.setMessagesClusterized(messages: List<ChatMessage>) =
  messageDao.setMessagesClusterized(messages.map { it.id })
