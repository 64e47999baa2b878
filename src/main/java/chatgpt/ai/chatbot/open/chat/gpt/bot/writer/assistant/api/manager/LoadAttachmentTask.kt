/*
 * Syncs one chat attachment into local storage. Images and files not already marked Success go
 * through syncHistoryManager.uploadImageFile, and the attachment is stored again through
 * localChatStore with the returned link as localPath and a Success state. For an image with no
 * url, its remote path is first looked up through remoteApi, with appToken passed as the chat id.
 * Calling the instance runs one sync, and failures mark the attachment Error and are reported.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import unnamed.AttachmentEntity
import unnamed.FileEntity
import unnamed.ImageEntity
import unnamed.MusicEntity
import unnamed.SyncErrorReporter
import kotlin.coroutines.cancellation.CancellationException

class LoadAttachmentTask(
    private val attachment: AttachmentEntity, private val syncHistoryManager: SyncHistoryManager, private val appToken: String
) {

    suspend operator fun invoke(): Any {
        // Music attachments have nothing to sync
        if (attachment is MusicEntity) {
            // Unit is returned here rather than a Result, so the value the caller gets depends on
            // the attachment type.
            return Unit
        }
        // Failures other than cancellation do not propagate: any other throwable from sync is caught, the attachment is stored
        // again with an Error state and reported, and the caller receives the Result.
        return runCatching {
            sync()
        }.onFailure {
            // Rethrown so that cancelling the coroutine still stops the caller instead of marking
            // the attachment as failed.
            if (it is CancellationException) throw it
            when (attachment) {
                is ImageEntity -> {
                    syncHistoryManager.localChatStore.insertAttachment(attachment = attachment.copy(fileSyncState = FileSyncState.Error))
                }

                is MusicEntity -> {}
                is FileEntity -> {
                    syncHistoryManager.localChatStore.insertAttachment(attachment = attachment.copy(fileSyncState = FileSyncState.Error))
                }
            }
            SyncErrorReporter.report()
        }
    }

    private suspend fun sync() {
        when (attachment) {
            is ImageEntity -> {
                // An attachment already synced returns at once, so running the task again skips
                // the upload and the insert.
                if (attachment.fileSyncState == FileSyncState.Success) {
                    return
                }
                // An image with a source (a web search's) downloads its stored url as it is; the others fetch a missing remote path first
                if (attachment.imageSource != null) {
                    val link = syncHistoryManager.uploadImageFile(attachment.url ?: "")
                    syncHistoryManager.localChatStore.insertAttachment(
                        attachment.copy(
                            fileSyncState = FileSyncState.Success,
                            localPath = link
                        )
                    )
                } else {
                    // A stored url is used first. Only when it is null is the path fetched
                    // remotely, keyed by fileId, or by the attachment's own id when fileId is
                    // null. The resolved path is then saved as url.
                    val path = attachment.url ?: syncHistoryManager.remoteApi.getAttachment(
                        chatId = appToken, fileId = attachment.fileId ?: attachment.id
                    ).localPath
                    val link = syncHistoryManager.uploadImageFile(path)
                    syncHistoryManager.localChatStore.insertAttachment(
                        attachment.copy(
                            fileSyncState = FileSyncState.Success,
                            localPath = link,
                            url = path
                        )
                    )
                }

            }

            is MusicEntity -> {

            }

            is FileEntity -> {
                if (attachment.fileSyncState == FileSyncState.Success) {
                    return
                }
                // An empty fileUrl throws, and the catch in invoke turns that into an Error state
                // and a report.
                val link = syncHistoryManager.uploadImageFile(
                    attachment.fileUrl.takeIf { it.isNotEmpty() } ?: throw NullPointerException()
                )
                syncHistoryManager.localChatStore.insertAttachment(
                    attachment.copy(
                        localPath = link,
                        fileSyncState = FileSyncState.Success,
                    )
                )
            }
        }
    }


}
