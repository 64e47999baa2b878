/*
 * Removes a stored message by its row id: deletes the image rows keyed by the message's UUID, then
 * marks the message deleted instead of removing its row.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import n4.MessageWithImages

public suspend fun CoroutineScope.removeImageMessage(`$this`: AssistantTextToImageMessageDatasource, fullMessage: Long): Unit {
  var uuidMessage: MessageWithImages? = `$this`.messageDao.getMessageWithImages(messageId = fullMessage)
  // An unknown id is ignored, so nothing is deleted or marked.
  if (uuidMessage == null) return
  var uuid: UUID? = uuidMessage.message?.id
  if (uuid != null) {
    `$this`.imageDao.deleteByIds(ids = listOf(uuid))
  }

  `$this`.messageDao.markDeleted(id = fullMessage)
}
