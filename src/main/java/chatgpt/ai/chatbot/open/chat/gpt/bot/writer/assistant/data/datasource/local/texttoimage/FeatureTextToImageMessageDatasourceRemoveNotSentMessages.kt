/*
 * Delegates removal of not-sent messages to the DAO, adding no logic.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun FeatureTextToImageMessageDatasource.removeNotSentMessages() {
    textToImageDao.removeNotSentMessages()
}
