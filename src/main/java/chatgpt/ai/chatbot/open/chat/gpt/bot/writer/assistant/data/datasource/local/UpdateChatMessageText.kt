/*
 * Sets a message's text by id; null and false fill the role and timestamp slots.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

suspend fun ChatLocalDatasource.updateChatMessageText(
  messageId: Long,
  newText: String
) = messageDao.updateText(newText, null, false, messageId)
