/*
 * Records whether the user liked the image message with the given id, through the chat message
 * DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.rateImageById(
    messageId: Long,
    isLiked: Boolean,
) {
    getChatMessageDao().updateImageRate(
        messageId = messageId,
        isLiked = isLiked,
    )
}
