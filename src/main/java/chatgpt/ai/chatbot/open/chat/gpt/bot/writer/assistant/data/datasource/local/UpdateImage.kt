package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import java.util.UUID
import n4.ImageItem
import n4.MessageImageEntity
import x8.toEntity

suspend fun ChatLocalDatasource.updateImage(messageId: Long, imageId: Long, imageData: ImageItem) {
  // An unknown message id writes nothing and inserts no image.
  val message = getMessage(messageId) ?: return
  // Messages without a UUID get one first so the image can reference it.
  val uuid = message.uuid ?: run {
    val newUuid = UUID.randomUUID()
    val newMessage =
      message.copy(uuid = newUuid).toEntity()
    // Saved before the image insert, so the image's messageUuid matches a stored message.
    messageDao.update(newMessage)
    newUuid
  }
  val image = MessageImageEntity(
    id = imageId,
    messageUuid = uuid,
    image = imageData
  )
  imageDao.insert(image)
}
