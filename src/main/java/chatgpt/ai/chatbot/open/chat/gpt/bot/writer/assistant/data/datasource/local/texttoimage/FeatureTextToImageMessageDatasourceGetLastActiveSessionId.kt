/*
 * Returns the DAO's nullable last active session id for the given isLogo flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun FeatureTextToImageMessageDatasource.getLastActiveSessionId(isLogo: Boolean): Long? {
    return textToImageDao.getLastActiveSessionId(isLogo)
}
