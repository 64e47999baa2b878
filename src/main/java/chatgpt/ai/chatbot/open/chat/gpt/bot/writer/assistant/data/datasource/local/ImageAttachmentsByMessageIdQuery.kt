/*
 * Loads the attachment rows of one message, converts each with toLocalMessage and keeps only the
 * results that are ImageEntity, so other attachment kinds are dropped.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ImageEntity
import unnamed.toLocalMessage

/**
 * Спецификация запроса ImageEntity вложений по id сообщения
 */
internal class ImageAttachmentsByMessageIdQuery(
    private val datasource: ChatMessagesLocalDatasource,
    private val messageId: Long,
) {
    suspend operator fun invoke(): List<ImageEntity> {
        // The DAO takes a list of ids, so the single message id is wrapped in a one-element list.
        val attachmentEntities = datasource.attachmentDao.findByMessageIds(listOf(messageId))
        val images = attachmentEntities
            .map { entity -> entity.toLocalMessage() }
            .filterIsInstance<ImageEntity>()

        return images
    }
}
