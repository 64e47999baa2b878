/*
 * For each chat in the None loading state, picks the images that lack a fileId and whose local
 * file still exists, uploads them, and returns the updated chats. Each chat gets its own async
 * call to UploadAttachmentsBlock, and all of them are awaited together.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import unnamed.ChatMessagesState as RenderableChatMessages
import unnamed.ImageEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File

public class UploadEmptyFileIdsBlock(
    private val manager: SyncHistoryManager,
    private val chats: List<RenderableChatMessages>
) {
    public suspend operator fun invoke(): List<RenderableChatMessages> = coroutineScope {
        // Chats in any other loading state are left out of the result, not passed through
        // unchanged.
        chats.mapNotNull { renderableChatMessage ->
            if (renderableChatMessage.chat.chatLoadingState != ChatLoadingState.None) return@mapNotNull null

            val allFiles = renderableChatMessage.messages.flatMap { renderableChatMessage -> renderableChatMessage.attachments }
            val allImagesWitoutFileId = allFiles.filterIsInstance<ImageEntity>()

            // Local images that were never uploaded and still exist on disk
            val filesToUpload = allImagesWitoutFileId.mapNotNull { file ->
                if (file.fileId == null && file.localPath.isNotEmpty() && file.localPath !=  "--remote_preview_image_url--" && file.localPath != "--preview_image_url--") {
                    val localPath = file.localPath
                    val image = File(localPath)
                    // A path that no longer exists on disk is skipped rather than uploaded.
                    if (image.exists()) {
                        return@mapNotNull file
                    }
                }
                return@mapNotNull null
            }

            // Chats with nothing to upload come back unchanged, while a failed upload yields null
            // and filterNotNull drops it, so three chats with one loading and one failing return
            // one chat.
            async {
                UploadAttachmentsBlock(
                    manager = manager,
                    messages = renderableChatMessage,
                    filesToUpload = filesToUpload
                ).invoke(scope = this)
            }
        }.awaitAll().filterNotNull()
    }
}
