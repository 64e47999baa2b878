/*
 * Forwards a message id to the DAO to mark it stopped and completed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun FeatureTextToImageMessageDatasource.setMessageAsStoppedAndCompleted(messageId: Long) {
    textToImageDao.setMessageAsStoppedAndCompleted(messageId = messageId)
}
