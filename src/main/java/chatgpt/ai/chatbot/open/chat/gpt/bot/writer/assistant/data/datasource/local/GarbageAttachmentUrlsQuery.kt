/*
 * Wraps the attachment DAO's findGarbageAttachmentUrls call as a suspend query object that returns
 * the URL strings it gives back.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

/**
 * Спецификация запроса мусорных вложений
 */
internal class GarbageAttachmentUrlsQuery(
    private val datasource: ChatMessagesLocalDatasource,
) {
    suspend operator fun invoke(): List<String> {
        val garbage = datasource.attachmentDao.findGarbageAttachmentUrls()
        return garbage
    }
}
