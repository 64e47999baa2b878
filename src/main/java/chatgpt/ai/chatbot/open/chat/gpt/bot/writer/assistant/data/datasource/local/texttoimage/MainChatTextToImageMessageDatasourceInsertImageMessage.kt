/*
 * Saves a generated image and an answer message that points to it, then returns that message
 * mapped for display.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import domain.ChatMessage
import entity.ImageItem
import entity.MessageEntity
import entity.MessageImageEntity
import mapper.MessageMapper
import java.util.UUID

suspend fun MainChatTextToImageMessageDatasource.insertImageMessage(
    image: ImageItem,
    chatId: Long,
    model: String
): ChatMessage {
    // The random imageId is the key that the message row stores to find this image.
    val imageEntity = MessageImageEntity(id = 0L, imageId = UUID.randomUUID(), image = image)

    imageDao.insertImage(
        imageEntity
    )

    val messageEntity = MessageEntity(
        text = "",
        chatId = chatId,
        isAnswer = true,
        isSent = true,
        createdDate = System.currentTimeMillis(),
        isMine = false,
        imageId = imageEntity.imageId,
        model = model,
    )
    val messageId = messageDao.insertMessage(messageEntity)

    // The message is built without an id, so the row id returned by insertMessage is copied in
    // before mapping.
    return MessageMapper.mapEntityToChatMessage(
        message = messageEntity.copy(
            id = messageId
        ),
        images = listOf(image),
        emptyList(),
        emptyList()
    )
}
