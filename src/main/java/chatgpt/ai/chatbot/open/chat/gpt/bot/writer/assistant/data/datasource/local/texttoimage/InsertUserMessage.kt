/*
 * Saves a text-to-image request as a completed message row, with the question as content and the
 * prompt as senderName, and returns the row id that insertMessage reports.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import kotlinx.coroutines.CoroutineScope
import n4.MessageEntity

public suspend fun CoroutineScope.insertUserMessage(
    `$this`: AssistantTextToImageMessageDatasource,
    question: String,
    prompt: String,
    chatId: Long
): Long {
  val time: Long = System.currentTimeMillis()
  // The id is left null, so this row gets no UUID for image rows to reference.
  val messageEntity: MessageEntity = MessageEntity(
      content = question,
      isUser = false,
      senderName = prompt,
      isWaitingForResponse = false,
      isComplete = true,
      isError = false,
      timestamp = time,
      isImageGenerator = true,
      chatUuid = chatId,
      id = null
  )
  return `$this`.messageDao.insertMessage(messageEntity)
}
