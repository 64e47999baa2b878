/*
 * Collects the image attachments of every message in one chat into one flat list: each message's
 * attachments are converted with toLocalMessage and only ImageEntity results are kept.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ImageEntity
import unnamed.toLocalMessage

/**
 * Спецификация запроса picture-вложений сообщений чата
 */
internal class ImagesDataByChatIdQuery(
    private val datasource: ChatMessagesLocalDatasource,
    private val chatId: Long,
) {
    suspend operator fun invoke(): List<ImageEntity> {
        val messages = datasource.messageDao.queryByChatId(chatId)
        val images = ArrayList<ImageEntity>()

        // Images are appended message by message, so they follow the order the DAO returns
        // messages in; a chat with no messages gives an empty list.
        messages.forEach { message ->
            val imageEntities = message.attachments
                .map { attachment -> attachment.toLocalMessage() }
                .filterIsInstance<ImageEntity>()

            images.addAll(imageEntities)
        }

        return images
    }
}
