/*
 * Creates an AI message for an image generation request. It inserts a Processing message of
 * main-chat type, then inserts imageCount image attachments under it that all share one group id.
 * The returned domain message carries the new row id and the same image entities, so callers can
 * show the images before any result arrives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import unnamed.ChatMessage
import unnamed.ChatMessageDb
import unnamed.ImageEntity
import unnamed.fromChatMessageType
import unnamed.fromDomainActionType
import unnamed.randomUuidString
import unnamed.toChatMessage
import unnamed.toFileAttachmentDb

class InsertImageMessageLambda(
    private val datasource: ChatMessagesLocalDatasource,
    private val action: ChatMessageAction,
    private val chatId: Long,
    private val imageCount: Int,
    private val prompt: String,
    private val sessionId: String,
    private val title: String,
) {
    suspend operator fun invoke() : ChatMessage {
        // The domain action and the main-chat type are mapped to their database forms before the
        // row is built.
        val dbAction = fromDomainActionType(action)
        val chatType = fromChatMessageType(ChatMessageType.MainChat)

        val dbMessage = ChatMessageDb(
            text = "",
            translatedText = null,
            isAi = true,
            status = ChatMessageStatusDb.Processing,
            time = datasource.getCurrentTimeInMillis(),
            chatId = chatId,
            expanded = true,
            imported = false,
            hasImage = null,
            action = dbAction,
            type = chatType,
        )
        // This insert must come before the images, because each image stores the returned id as
        // its messageId.
        val messageId = datasource.chatMessageDao.insertChatMessage(dbMessage)

        // One id is shared by every image created in this call.
        val imagesGroupId = randomUuidString()

        // All entries are identical. A count of 3 gives three attachment rows and 0 gives none,
        // while a negative count makes List throw.
        val entities = List(imageCount, {_ ->
            ImageEntity(
                imagesGroupId = imagesGroupId,
                url = "--preview_image_url--",
                previewUrl = "--preview_image_url--",
                messageId = messageId,
                prompt = prompt,
                sessionId = sessionId,
                title = title,
                type = ImageType.GENERATION,
                syncState = FileSyncState.Success
            )
        })

        datasource.fileAttachmentDao.insertFilesAttachments(entities.map { it.toFileAttachmentDb() })
        // The row was built before insertion, so it is copied with the inserted id before mapping
        // to the domain model with the same image entities.
        val message = dbMessage.copy(id = messageId).toChatMessage(files = entities)
        return message
    }
}
