/*
 * Edits one image of a set through a remote service, saves the edited image locally and reports
 * success, error or skip. EditImageAsyncTask holds every input, and invoke uploads the image when
 * it has no file id, builds an optional mask, picks a model and config, calls editImage, then
 * downloads and saves the first returned image. The trace and reqId refs are shared with the
 * caller: invoke writes the trace id into trace and reads reqId when building the result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileUnknownIdNotFound
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import unnamed.AppLog
import unnamed.AvailableConfig
import unnamed.ChatConfig
import unnamed.ChatRecord
import unnamed.EditImageResult
import unnamed.ErrorResult
import unnamed.FileUtils
import unnamed.ImageEntity
import unnamed.SkippedResult
import unnamed.SuccessResult
import unnamed.buildEditRequest
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException
import java.io.File
import java.util.Base64

internal class EditImageAsyncTask(
    val index: Int,
    val photo : ImageEntity,
    val photos: List<ImageEntity>,
    val geniusTextToImageRepository: GeniusTextToImageRepository,
    val chatRecord: ChatRecord,
    val feature: FeatureName,
    val editPhoto: EditImageData,
    val message: String,
    val config : ChatConfig,
    val setting: String,
    val seed: Int,
    val chatId: String,
    val trace: Ref.ObjectRef<String?>,
    val importReq: ChatRecord,
    val reqId: Ref.LongRef,
    val authToken: String
) {

    /**
     * Images after the first that share its url return SkippedResult with no upload or network
     * call; photos[0] is read only when index is not zero.
     */
    suspend operator fun invoke(): EditImageResult {

        // Only the first image, or an image that differs from the first one, is edited
        if(index == 0 || photo.url != photos[0].url){
            try {
                // Upload Image
                val fileId: String = photo.fileId
                    ?: geniusTextToImageRepository.uploadImage(chatRecord, index, feature)

                // The mask file is read from a local path and wrapped as a PNG data URI; with no
                // mask path, maskImg is null and passed on as null.
                val maskImg = editPhoto.imageMaskUrl?.let {
                    val maskImg = Base64.getEncoder().encodeToString(FileUtils.readBytes(File(it)))
                    "data:image/png;base64,$maskImg"
                }

                val model = geniusTextToImageRepository.configRepository.getConfig() as? AvailableConfig
                // With a file and mask and an AvailableConfig, premium users get the pro model
                // name and others get the free one, falling back to pro. Otherwise the name comes
                // from buildEditRequest on the message. Either way it may be null.
                val modelName: String? = if (editPhoto.hasFileAndMask() && model != null) {
                    if ((geniusTextToImageRepository.premiumManager as GeniusPremiumManager).isPremium()) model.config.pro?.name
                    else model.config.free?.name ?: model.config.pro?.name
                } else geniusTextToImageRepository.buildEditRequest(message = message)

                // Chosen the same way as modelName, but this passes the whole config entry rather
                // than its name, and it is null outside the mask path.
                val ratio = if (editPhoto.hasFileAndMask() && model != null) {
                    if ((geniusTextToImageRepository.premiumManager as GeniusPremiumManager).isPremium()) model.config.pro
                    else model.config.free ?: model.config.pro
                } else null

                val options = geniusTextToImageRepository.getEditOptions(config, message)

                // Edit
                val response = try {
                    geniusTextToImageRepository.remoteDataSource.editImage(
                        fileId, modelName, setting, seed, message, feature, chatId, maskImg, ratio, options
                    )
                } catch (notFound: FileUnknownIdNotFound) {
                    // The server no longer knows the uploaded file: upload it again and retry once
                    AppLog.tree.log()
                    // If the retry also fails, the outer catch turns that failure into
                    // ErrorResult.
                    val newFileId = geniusTextToImageRepository.uploadImage(chatRecord, index, feature)
                    geniusTextToImageRepository.remoteDataSource.editImage(
                        newFileId, modelName, setting, seed, message, feature, chatId, maskImg, ratio, options
                    )
                }

                // The trace id is stored before the download, so the caller keeps it even if a
                // later step fails.
                trace.element = response.traceId
                // An empty images list makes first() throw, which ends as ErrorResult.
                val image = response.images.first()
                val url = image.url
                val description = image.description
                val file = geniusTextToImageRepository.remoteDataSource.downloadImageFile(url)
                val path = (geniusTextToImageRepository.imageManager as GeniusImageManager).saveImage(url, file)

                // A missing current image makes requireNotNull throw, which the outer catch also
                // reports as ErrorResult.
                val id = requireNotNull(importReq.currentImage()?.id)
                // The saved local path fills both path fields of the entity.
                return SuccessResult(
                    ImageEntity(
                        id, "textToImage", path, path, reqId.element, setting, message, authToken,
                        description, trace.element, ImageType.EDIT, null, FileSyncState.Success
                    )
                )
            }catch (e: Exception){
                // Cancellation is rethrown so the coroutine stops instead of reporting it as an
                // ErrorResult.
                if (e is CancellationException) throw e
                AppLog.tree.log()
                return ErrorResult(e)
            }
        }
        return SkippedResult
    }
}
