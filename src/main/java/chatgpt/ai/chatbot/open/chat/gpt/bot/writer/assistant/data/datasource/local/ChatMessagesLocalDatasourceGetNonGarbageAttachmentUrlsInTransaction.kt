/*
 * Returns, unchanged, the attachment URLs that the file attachment DAO reports as non-garbage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.getNonGarbageAttachmentUrlsInTransaction(): List<String> {
    val dao = this.getFileAttachmentDao()
    return dao.getNonGarbageAttachmentUrls()
}
