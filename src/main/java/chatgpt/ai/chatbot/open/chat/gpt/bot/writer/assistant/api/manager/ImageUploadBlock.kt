/*
 * Uploads one image's local file, stores a copy carrying the returned fileId, and returns that
 * copy.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import unnamed.ImageEntity

public class ImageUploadBlock(
    private val manager: SyncHistoryManager,
    private val image: ImageEntity
) {
    public suspend operator fun invoke(): ImageEntity {
        val fileId = manager.attachmentUploader.uploadAttachment(image.localPath, FeatureName.HISTORY)
        // Only fileId changes, so UploadAttachmentsBlock can still match this copy to the original
        // attachment by id.
        val remoteImage = image.copy(fileId = fileId)
        manager.localChatStore.insertAttachment(attachment = remoteImage)
        return remoteImage
    }
}
