/*
 * Stores text the user typed as a sent message that is not an answer and has no image, and returns
 * the id the DAO gives the new row.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import entity.MessageEntity

suspend fun MainChatTextToImageMessageDatasource.insertUserMessage(
    text: String,
    chatId: Long,
    model: String
): Long {
    val messageEntity = MessageEntity(
        text = text,
        chatId = chatId,
        isAnswer = false,
        isSent = true,
        createdDate = System.currentTimeMillis(),
        isMine = true,
        model = model,
    )
    return messageDao.insertMessage(messageEntity)
}
