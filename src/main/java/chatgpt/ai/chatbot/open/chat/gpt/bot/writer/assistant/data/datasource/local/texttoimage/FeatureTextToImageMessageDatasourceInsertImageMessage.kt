/*
 * Creates an answer message, optionally with image rows, and returns it as a domain model. When an
 * image item is given, imagesCount copies of it are stored under one new UUID that the message
 * also records; otherwise the message has no UUID.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import java.util.UUID

import mapper.TextToImageMapper

import model.TextToImageMessage

import entity.ImageItem
import entity.MessageImageEntity
import entity.TextToImageMessageDb

suspend fun FeatureTextToImageMessageDatasource.insertImageMessage(
    currentImageItem: ImageItem?,
    imagesCount: Int,
    parentId: Long,
    isLogo: Boolean,
    generatingPrompt: String?
): TextToImageMessage {
    var uuid: UUID? = null

    if (currentImageItem != null) {
        val uuidGenerated = UUID.randomUUID()
        uuid = uuidGenerated

        // An imagesCount of 3 stores three identical rows, while 0 stores none even though the
        // message still gets the UUID.
        repeat(imagesCount) {
            imageDao.insert(
                MessageImageEntity(
                    uuid = uuidGenerated,
                    imageData = currentImageItem
                )
            )
        }
    }

    val messageDb = TextToImageMessageDb(
        text = "",
        isAnswer = true,
        isVisibleInitiallyLifecle = false,
        uuid = uuid,
        isError = false,
        dateTimestamp = System.currentTimeMillis(),
        sessionId = parentId,
        isLogo = isLogo,
        isGenerateError = false,
        generatingPrompt = generatingPrompt
    )

    val id = textToImageDao.insert(messageDb)

    // Only one item is returned, regardless of imagesCount.
    val images = currentImageItem?.let { imageItem ->
        listOf(imageItem)
    } ?: emptyList()

    return TextToImageMapper.fromMessageDb(messageDb.copy(id = id), images)
}
