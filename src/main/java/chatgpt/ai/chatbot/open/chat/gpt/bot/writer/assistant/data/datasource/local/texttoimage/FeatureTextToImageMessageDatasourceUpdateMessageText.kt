/*
 * Passes a new text for a message id straight to the DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

suspend fun FeatureTextToImageMessageDatasource.updateMessageText(
    id: Long,
    text: String
) {
    textToImageDao.updateMessageText(
        id = id,
        text = text
    )
}
