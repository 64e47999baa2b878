/*
 * Removes one attachment by its string id, wrapping the id in a one-element list to reuse the
 * batch DAO delete.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.removeImageByAttachmentId(
    id: String,
) {
    getFileAttachmentDao().removeAttachmentsByIds(
        listOf(id)
    )
}
