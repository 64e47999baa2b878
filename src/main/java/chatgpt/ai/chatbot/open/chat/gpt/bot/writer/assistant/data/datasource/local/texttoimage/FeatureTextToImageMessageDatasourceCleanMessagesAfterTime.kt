/*
 * Passes a session id and timestamp to the DAO's cleanMessagesAfterTime query, adding no logic.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun FeatureTextToImageMessageDatasource.cleanMessagesAfterTime(
    sessionId: Long,
    timestamp: Long
) {
    textToImageDao.cleanMessagesAfterTime(sessionId, timestamp)
}
