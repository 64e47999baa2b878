/*
 * Saves a user's prompt as a non-answer message with no image UUID and returns the inserted row
 * id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileData

import entity.TextToImageMessageDb

suspend fun FeatureTextToImageMessageDatasource.insertUserMessage(
    text: String,
    parentId: Long,
    isLogo: Boolean,
    generatingPrompt: String?,
    image: FileData?
): Long {
    // The optional attached FileData and generatingPrompt are stored on the message itself, not in
    // the image table.
    val message = TextToImageMessageDb(
        text = text,
        isAnswer = false,
        isVisibleInitiallyLifecle = true,
        uuid = null,
        isError = false,
        dateTimestamp = System.currentTimeMillis(),
        sessionId = parentId,
        isLogo = isLogo,
        isGenerateError = false,
        generatingPrompt = generatingPrompt,
        image = image,
    )
    return textToImageDao.insert(message = message)
}
