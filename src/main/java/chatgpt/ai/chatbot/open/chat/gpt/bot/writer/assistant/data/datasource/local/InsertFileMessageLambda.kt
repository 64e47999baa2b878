/*
 * Saves a message the user sent with files attached. It inserts a completed, non-AI chat message,
 * then adds each file as an attachment linked to the new message id, and returns that id. When no
 * text is given, the first file's prompt is used as the text.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import unnamed.ChatMessageDb
import unnamed.FileEntity

class InsertFileMessageLambda(
    private val initialText: String?,
    private val files: List<FileEntity>,
    private val datasource: ChatMessagesLocalDatasource,
    private val chatId: Long,
) {
    suspend operator fun invoke() : Long {
        // Given text wins. Otherwise the first file's prompt is used, or an empty string when the
        // list is empty or that prompt is null.
        val text = initialText ?: (files.firstOrNull()?.filePrompt ?: "")

        val message = ChatMessageDb(
            text = text,
            translatedText = null,
            isAi = false,
            status = ChatMessageStatusDb.Completed,
            time = datasource.getCurrentTimeInMillis(),
            chatId = chatId,
            expanded = true,
            imported = false,
            hasImage = false,
            action = null,
            type = null
        )
        // The message must be inserted first because each attachment below is linked to the row id
        // returned here.
        val messageId = datasource.chatMessageDao.insertChatMessage(message)

        // Each file is inserted with its own call. An empty list leaves the message with no
        // attachments.
        files.forEach { file ->
            datasource.fileAttachmentDao.insertFileAttachment(file.copyWithChatId(messageId))
        }

        return messageId
    }
}
