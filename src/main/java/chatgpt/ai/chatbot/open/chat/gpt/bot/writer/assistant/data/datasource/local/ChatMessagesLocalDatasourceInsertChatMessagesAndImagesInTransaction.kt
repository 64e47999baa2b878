/*
 * Inserts a batch of messages, then every attachment of those messages flattened into one list,
 * through the two DAOs in that order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.AttachmentMapper
import unnamed.ChatMessage
import unnamed.CursorUtil

internal suspend fun ChatMessagesLocalDatasource.insertChatMessagesAndImagesInTransaction(
    messages: List<ChatMessage>
) {
    val dao = this.getChatMessageDao()
    dao.insertAll(messages.map { CursorUtil.toChatMessageDb(it) })
    val fileAttachmentDao = this.getFileAttachmentDao()
    val attachments = messages.flatMap { message ->
        message.attachments.map { AttachmentMapper.toAttachmentEntity(it) }
    }

    // When no message has attachments, insertAll still runs with an empty list.
    fileAttachmentDao.insertAll(attachments)
}
