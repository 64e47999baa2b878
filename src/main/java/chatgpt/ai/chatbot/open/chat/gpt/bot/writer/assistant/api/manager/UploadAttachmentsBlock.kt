/*
 * Uploads a chat's pending images concurrently and returns the chat with those attachments swapped
 * for their uploaded copies, or null if any upload fails. Each file runs through ImageUploadBlock
 * in its own child coroutine, and the results are matched back by id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import unnamed.ChatMessagesState as RenderableChatMessages
import unnamed.ImageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public class UploadAttachmentsBlock(
    private val manager: SyncHistoryManager,
    private val messages: RenderableChatMessages,
    private val filesToUpload: List<ImageEntity>
) {
    public suspend operator fun invoke(scope: CoroutineScope): RenderableChatMessages? {
        // With nothing to upload, the chat comes back unchanged and never as null.
        if (filesToUpload.isEmpty()) return messages

        // Any failed upload drops the whole chat from the result
        return runCatching {
            // Uploads run concurrently in a child scope, one per file.
            val uploadedFilesList: List<ImageEntity> = coroutineScope {
                val filesToUploadAsync: List<Deferred<ImageEntity>> = ArrayList<kotlinx.coroutines.Deferred<ImageEntity>>().apply {
                    filesToUpload.forEach { file: ImageEntity ->
                        add(async { ImageUploadBlock(manager = manager, image = file)() })
                    }
                }

                // If one upload throws, coroutineScope cancels the others and rethrows, and
                // runCatching turns that into null, so three files with one failure give null.
                filesToUploadAsync.awaitAll()
            }

            // Attachments whose id matches no uploaded image, including non-image attachments, are
            // kept as they are.
            messages.copy(messages = messages.messages.map { rchat ->
                rchat.copy(attachments = rchat.attachments.map { message ->
                    uploadedFilesList.find { it.id == (message as? ImageEntity)?.id } ?: message
                })
            })
        }.getOrNull()
    }
}
