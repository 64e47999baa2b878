package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.FileAttachment
import unnamed.toFileAttachmentDb

internal suspend fun ChatMessagesLocalDatasource.updateAttachmentsOrRemoveById(
    messageId: Long,
    attachments: List<FileAttachment>
) {
    // Save the provided attachments first, one at a time
    for (attachment in attachments) {
        // If a save throws, earlier saves remain and the detach step never runs.
        fileAttachmentDao.saveFileAttachments(listOf(attachment.toFileAttachmentDb()))
    }

    // Detach this message's attachments that are not in the provided list
    val ids = attachments.map { it.id }

    // Only ids from the provided list stay attached.
    fileAttachmentDao.detachFromMessageExcept(messageId, ids)
}
