/*
 * Asks the file attachment DAO to purge the attachments it treats as garbage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.removeGarbageAttachments() {
    getFileAttachmentDao().removeGarbageAttachments()
}
