/*
 * Stores one generated image and the message that owns it, then returns the saved message as a
 * ChatMessage. A fresh UUID links the two rows: the image row is written first with that UUID as
 * its messageId, and the message row uses the same UUID as its id. The row id that insertMessage
 * returns is copied into updatedId before mapping.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import e4.ChatMessage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import mapper.toChatMessage
import n4.ImageItem
import n4.MessageEntity
import n4.MessageImageEntity

public suspend fun CoroutineScope.insertImageMessage(
    `$this`: AssistantTextToImageMessageDatasource,
    message: ImageItem,
    question: String,
    chatId: Long,
    prompt: String
): ChatMessage {
  val messageId: UUID = UUID.randomUUID()
  `$this`.imageDao.insertImage(entity = MessageImageEntity(id = 0L, messageId = messageId, image = message))
  val time: Long = System.currentTimeMillis()
  val messageEntity: MessageEntity = MessageEntity(
      content = "",
      isUser = true,
      senderName = question,
      isWaitingForResponse = false,
      isComplete = true,
      isError = false,
      timestamp = time,
      isImageGenerator = true,
      chatUuid = chatId,
      id = messageId
  )
  val id: Long = `$this`.messageDao.insertMessage(messageEntity)
  val result: MessageEntity = messageEntity.copy(updatedId = id)
  val convertImages: List<ImageItem> = listOf(message)
  // Only the single image passed in is attached, and both preview image lists are empty.
  return toChatMessage(message = result, prompt = prompt, images = convertImages,
      conversationAdapterPreviewImages = emptyList(), conversationModelPreviewImages = emptyList())
}
