/*
 * Turns one image entity into an attachment row and inserts it through the attachment DAO as a
 * one-item list.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ImageEntity
import unnamed.toFileAttachmentDb

class InsertImageLambda(
    private val datasource: ChatMessagesLocalDatasource,
    private val image: ImageEntity,
) {
    suspend operator fun invoke() {
        datasource.fileAttachmentDao.insertFilesAttachments(listOf(image.toFileAttachmentDb()))
    }
}
