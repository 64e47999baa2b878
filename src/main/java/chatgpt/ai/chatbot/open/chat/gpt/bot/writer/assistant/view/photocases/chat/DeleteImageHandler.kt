/*
 * Removes the attachment under chatKey, cancels its pending jobs, then emits an ImageDeletedEvent
 * for the current mode.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import kotlinx.coroutines.flow.update
import unnamed.ImageDeletedEvent

private suspend fun PhotoCasesChatViewModel.deleteImage() {
    val fileId = chatKey
    val attachments = fileInteractor.attachmentsState
    val pendingJobs = fileInteractor.pendingJobs

    // Keys containing '%' name one file; other keys map to a group whose listed jobs are cancelled
    // before the whole group is dropped.
    if (fileId.contains('%')) {
        pendingJobs[fileId]?.cancel()
        pendingJobs.remove(fileId)
        fileInteractor.removeAttachment(fileId)
    } else {
        attachments.value[fileId].orEmpty().forEach { (id, _) ->
            pendingJobs[id]?.cancel()
            pendingJobs.remove(id)
        }
        attachments.update { it.minus(fileId) }
    }

    sendRequests.emit(ImageDeletedEvent(getPhotoCasesType()))
}
