/*
 * Inserts a completed AI message tagged with the music generation action. It then adds one
 * attachment row whose metadata holds the title and count, and returns the new message id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import unnamed.ChatMessageDb
import unnamed.FileAttachmentDb
import unnamed.MusicMetadata
import unnamed.fromDomainActionType
import unnamed.randomUuidString

class InsertInitialMusicMessageLambda(
    private val datasource: ChatMessagesLocalDatasource,
    private val text: String,
    private val chatId: Long,
    private val title: String,
    private val count: Int,
) {
    suspend operator fun invoke() : Long {
        // The status is Completed at creation, unlike the image flow, which starts as Processing.
        val dbMessage = ChatMessageDb(
            text = text,
            translatedText = null,
            isAi = true,
            status = ChatMessageStatusDb.Completed,
            time = datasource.getCurrentTimeInMillis(),
            chatId = chatId,
            expanded = true,
            imported = false,
            hasImage = null,
            action = fromDomainActionType(ChatMessageAction.GenerateMusic),
            type = null
        )
        // The returned id is what links the attachment below to this message.
        val messageId = datasource.chatMessageDao.insertChatMessage(dbMessage)

        // Exactly one attachment is written whatever the count is; count is only stored inside the
        // metadata.
        datasource.fileAttachmentDao.insertFileAttachment(
            FileAttachmentDb(
                fileId = randomUuidString(),
                messageId = messageId,
                "",
                "",
                metaData = MusicMetadata(title, count, "")
            )
        )

        return messageId
    }
}
