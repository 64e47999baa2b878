/*
 * Downloads web-search result images for a message. Each image is first inserted as a placeholder
 * row, then fetched concurrently, and its row is either removed on failure or updated with its
 * cached local path. coroutineScope plus joinAll makes the call return only after every download
 * has finished.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import unnamed.ImageEntity
import unnamed.SearchImageWithId

/**
 * Marker stored as both localPath and url of a freshly inserted row; only localPath is later
 * replaced.
 */
private const val PREVIEW_IMAGE_URL = "--preview_image_url--"

internal class WebSearchFunctionDelegate(
    private val localDataSource: ChatMessagesLocalDatasource,
    private val textToImageDataSource: TextToImageRemoteDataSource,
    private val scopeRepository: GeniusImageManager
) {
    suspend fun downloadSearchImages(messageId: Long, images: ArrayList<SearchImageWithId>) {
        if (images.isEmpty()) return

        coroutineScope {
            images.map { image ->
                var imageEntity = ImageEntity(
                    id = image.id,
                    imageSource = image.imageSource,
                    localPath = PREVIEW_IMAGE_URL,
                    url = PREVIEW_IMAGE_URL,
                    messageId = messageId,
                    imageType = ImageType.SEARCH,
                    prompt = null, style = null, resolution = null, fileId = null, model = null, fileName = null,
                    fileSyncState = FileSyncState.Success
                )
                // Inserted before launching, so the row exists when the download's remove or
                // update runs; inserts happen one after another in list order.
                localDataSource.insertImage(imageEntity)
                launch {
                    // An exception from the fetch becomes null, which deletes the placeholder row
                    // instead of failing the other downloads.
                    val imageFile = runCatching {
                        textToImageDataSource.getImageFile(image.imageUrl)
                    }.getOrNull()
                    if (imageFile == null) {
                        localDataSource.removeImageByAttachmentId(imageEntity.id)
                        return@launch
                    }

                    val cachedPath = scopeRepository.cacheImage(image.imageUrl, imageFile).path
                    // imageEntity is a var local to each image, so the copy keeps the placeholder
                    // fields and replaces only localPath.
                    imageEntity = imageEntity.copy(localPath = cachedPath)
                    localDataSource.updateImage(imageEntity)
                }
            }.joinAll()
        }
    }
}
