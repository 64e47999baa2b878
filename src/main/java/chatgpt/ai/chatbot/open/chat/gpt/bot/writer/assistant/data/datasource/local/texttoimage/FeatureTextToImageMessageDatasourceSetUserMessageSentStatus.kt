/*
 * Records a user message's send outcome; the DAO takes isSent, so isError is inverted before
 * passing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun FeatureTextToImageMessageDatasource.setUserMessageSentStatus(
    messageId: Long,
    isError: Boolean
) {
    textToImageDao.setUserMessageSentStatus(
        messageId = messageId,
        isSent = !isError
    )
}
