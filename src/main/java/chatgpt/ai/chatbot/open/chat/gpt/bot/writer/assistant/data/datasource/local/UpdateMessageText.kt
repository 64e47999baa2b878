/*
 * Writes a message's text, role and timestamp to the row with its id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import e4.ChatMessage

suspend fun ChatLocalDatasource.updateChatMessageText(message: ChatMessage) =
  messageDao.updateText(message.text, message.role, message.timestamp, message.id)
