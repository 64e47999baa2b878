/*
 * Applies a MessageUpdate to a stored image message by replacing its image rows and writing back
 * the completion flag. Stored rows are reused in position order, and any stored rows beyond the
 * new images are deleted. A missing message changes nothing, and a message without a UUID gets
 * only its flag updated.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import n4.MessageImageEntity
import n4.MessageWithImages
import n4.ImageItem
import e4.MessageUpdate

public suspend fun CoroutineScope.updateImageMessage(`$this`: AssistantTextToImageMessageDatasource, fullMessage: MessageUpdate): Unit {
  var uuidMessage: MessageWithImages? = `$this`.messageDao.getMessageWithImages(messageId = fullMessage.getId())
  if (uuidMessage == null) return
  var uuid: UUID? = uuidMessage.message?.id
  if (uuid != null) {
    var fullImages: List<ImageItem> = fullMessage.getImages()
    // Existing image rows are overwritten in order with the new images
    fullImages.forEachIndexed { i, image ->
      `$this`.imageDao.insertImage(entity = MessageImageEntity(id = uuidMessage.images().get(index = i).id, messageId = uuid, image = image))
    }
    var storedImages: List<MessageImageEntity> = uuidMessage.images()
    // Example: with three stored rows and two new images, rows 0 and 1 are overwritten, then
    // takeLast(1) deletes row 2.
    if (fullImages.size < storedImages.size) {
      var subList: List<MessageImageEntity> = storedImages.takeLast(n = storedImages.size - fullImages.size)
      var ids: List<Long> = subList.map { it.id }
      `$this`.imageDao.deleteImages(ids = ids)
    }
  }

  `$this`.messageDao.updateFlags(isComplete = fullMessage.isComplete(), id = fullMessage.getId())
}
