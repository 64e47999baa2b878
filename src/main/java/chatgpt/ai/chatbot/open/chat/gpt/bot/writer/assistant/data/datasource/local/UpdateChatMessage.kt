/*
 * Updates a stored message from the given one, keeping the UUID already stored under its id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import e4.ChatMessage
import x8.toEntity

suspend fun ChatLocalDatasource.updateChatMessage(message: ChatMessage) {
  // Null when no stored row matches.
  val uuid = messageDao.getMessageWithImages(message.id)?.message?.uuid
  val updatedMessage = message.copy(uuid = uuid)
  messageDao.update(updatedMessage.toEntity())
}
