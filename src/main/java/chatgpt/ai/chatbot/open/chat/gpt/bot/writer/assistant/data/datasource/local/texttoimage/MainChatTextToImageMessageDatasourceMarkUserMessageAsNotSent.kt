/*
 * Flags a user message as failed by setting its error state in the database.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun MainChatTextToImageMessageDatasource.markUserMessageAsNotSent(messageId: Long) {
    messageDao.updateHasError(
        messageId = messageId,
        hasError = true
    )
}
