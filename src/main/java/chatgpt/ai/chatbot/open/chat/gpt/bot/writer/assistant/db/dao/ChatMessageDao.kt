package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import kotlinx.coroutines.flow.Flow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import unnamed.AttachmentEntity
import unnamed.ChatMessage
import unnamed.ChatMessageDb
import unnamed.ChatMessageWithData
import unnamed.FileAttachmentDb
import unnamed.FileEntity
import unnamed.ImageEntity
import unnamed.toChatMessageTypeDb

@Dao
interface ChatMessageDao {

    /**
     * Rows come in ascending id order, and the flow emits the full list again whenever the table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM ChatMessageDb WHERE chatId = :chatId ORDER BY id ASC")
    fun getMessagesByChatIdFlow(chatId: Long): Flow<List<ChatMessageDb>>

    @Query("SELECT * FROM ChatMessageDb WHERE chatId = :chatId ORDER BY id ASC")
    suspend fun getMessagesByChatId(chatId: Long): List<ChatMessageDb>

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM ChatMessageDb WHERE chatId IN (:chatIds)")
    suspend fun deleteChatMessages(chatIds: List<Long>)

    /**
     * Returns the highest-id message of the chat, or null if the chat has none.
     */
    @Query("SELECT * FROM ChatMessageDb WHERE chatId = :chatId ORDER BY id DESC LIMIT 1")
    suspend fun getLastChatMessage(chatId: Long): ChatMessageDb?

    @Transaction
    @Insert
    suspend fun insertChatMessageWithData(chatMessage: ChatMessageDb)

    @Transaction
    @Query(
        "UPDATE ChatMessageDb SET text = :text, reasoningText = :reasoning," +
                " isWebSearchV2WasUsed = :isWebSearchWasUsed WHERE id = :id"
    )
    /**
     * Overwrites text, reasoning and the web-search flag together; status and type stay untouched.
     */
    suspend fun updateChatMessageText(
        id: Long,
        text: String,
        reasoning: String?,
        isWebSearchWasUsed: Boolean
    )

    @Query("DELETE FROM ChatMessageDb")
    suspend fun clearTable()

    @Transaction
    @Query("SELECT * FROM ChatMessageDb WHERE id = :id")
    suspend fun findChatMessageById(id: Long): ChatMessageDb?

    @Transaction
    @Query("UPDATE ChatMessageDb SET chatMessageStatus = :status WHERE id = :id")
    suspend fun updateChatMessageStatus(id: Long, status: ChatMessageStatusDb)

    @Query("UPDATE ChatMessageDb SET chatMessageType = :messageType WHERE id = :id")
    suspend fun updateChatMessageType(id: Long, messageType: ChatMessageTypeDb)

    /**
     * Runs every update in one transaction, so the batch commits together or not at all. Each
     * message gets two UPDATE statements, text fields first, then type. An id with no matching row
     * changes nothing.
     */
    @Transaction
    suspend fun updateChatMessagesTextAsBatch(updates: List<ChatMessage>) {
        updates.forEach { msg ->
            this.updateChatMessageText(
                id = msg.id,
                text = msg.text,
                reasoning = msg.reasoningText,
                isWebSearchWasUsed = msg.isWebSearchWasUsed
            )
            this.updateChatMessageType(msg.id, msg.chatMessageType.toChatMessageTypeDb())
        }
    }

    // The queries the chat data sources call (ChatMessagesLocalDatasource). Rows come with their attachments,
    // links, tasks and tool states where the result is a ChatMessageWithData.

    suspend fun insertImage(image: ImageEntity)

    /** An answer in Processing with [imageCount] image attachments still to be generated. */
    suspend fun insertImageMessage(title: String, sessionId: String, prompt: String, chatId: Long, action: ChatMessageAction, imageCount: Int): ChatMessage

    /** A completed music answer with one music attachment that waits for its audio. */
    suspend fun insertInitialMusicMessage(chatId: Long, text: String, title: String, count: Int): Long

    suspend fun insertLinks(messageId: Long, urls: List<String>)

    /** An empty answer in Processing, or in Error when [hasError]. */
    suspend fun insertNewEmptyAnswer(chatId: Long, hasError: Boolean): Long

    suspend fun insertReport(report: AttachmentEntity)

    /** A sent user message holding [file]. */
    suspend fun insertUserMessage(text: String, chatId: Long, file: FileEntity): Long

    /** A user message being sent. */
    suspend fun insertUserMessage(text: String, chatId: Long, isContextMessage: Boolean, type: ChatMessageType): Long

    /** The greeting a chat opens with: a completed answer that is not sent back as context. */
    suspend fun insertWelcomeMessage(text: String, chatId: Long): Long

    suspend fun getRawMessageById(remoteMessageId: String): ChatMessageDb?

    suspend fun insertFollowUpQuestions(messageId: Long, questions: List<Any?>)

    suspend fun getChatWithMessages(chatId: Long): List<ChatMessageWithData>

    suspend fun setMessageStatusById(id: Long, status: ChatMessageStatus)

    /** 1 likes the message's image, 0 dislikes it. */
    suspend fun setVoteReactionById(messageId: Long, voteReaction: Int)

    suspend fun deleteMessagesByChatId(chatId: Long)

    suspend fun removeChatMessageById(id: Long)

    suspend fun removeChatMessagesAndDataByIds(remoteMessageIds: List<String>)

    suspend fun removeImageByAttachmentId(attachmentId: String)

    /** Removes the user messages that failed to send in the active chats of the type (by ChatType ordinal). */
    suspend fun removeNotSentMessages(chatTypeOrdinal: Int)

    /** Replaces the chat's messages with the ones of its server history. */
    suspend fun saveRemoteMessages(remoteChatId: String, messages: List<Any>, photoCasesType: PhotoCasesType?)

    suspend fun setHiddenById(id: Long)

    /** Completes the chat's latest message while it is still in Processing. */
    suspend fun setLastMessageIsCompleteByChatId(chatId: Long)

    suspend fun setMessageStatusAsCompletedById(id: Long)

    suspend fun setMessageTypeById(id: Long, type: ChatMessageType)

    suspend fun clearStreamFieldsById(id: Long)

    suspend fun setReasoningExpandedById(id: Long, expanded: Boolean)

    /** Moves the chat's messages still in Processing to Error. */
    suspend fun completeErrorMessages(chatId: Long)

    suspend fun setUserMessageSentStatusById(id: Long, status: ChatMessageStatus)

    suspend fun getChatMessagesByChatId(chatId: Long?): List<ChatMessageWithData>

    /** Saves [attachments] on the message and detaches its other attachments. */
    suspend fun updateAttachmentsOrRemoveById(messageId: Long, attachments: List<AttachmentEntity>)

    suspend fun updateChatMessage(message: ChatMessage)

    /** The chats among [chatIds] with a message whose stream can be resumed. */
    suspend fun getChatIdsWithPersistedStream(chatIds: List<Long>): List<Long>

    suspend fun updateChatMessageText(message: ChatMessage)

    suspend fun updateChatMessageTextById(id: Long, text: String, reasoningText: String)

    suspend fun updateChatMessageTextById(id: Long, text: String)

    suspend fun updateImage(image: ImageEntity)

    suspend fun getImageAttachmentsById(messageId: Long): List<FileAttachmentDb>

    suspend fun getImagesByChatId(chatId: Long): List<FileAttachmentDb>

    suspend fun getLastMessageByChatId(chatId: Long): ChatMessageWithData?

    suspend fun getLastUserMessageByChatId(chatId: Long): ChatMessageWithData?

    suspend fun updateStreamFieldsById(id: Long, text: String, streamStartedAt: Long?, lastProcessedChunkIndex: Int?)

    suspend fun getMessageById(id: Long): ChatMessageWithData?

    suspend fun getMusicGenerationMessageByTaskId(taskId: String): ChatMessageWithData?

    fun observeChatWithMessages(chatId: Long): Flow<List<ChatMessageWithData>>

    suspend fun getWelcomeMessageByChatId(chatId: Long): ChatMessageWithData?

    suspend fun insertAnswer(chatId: Long, text: String, isCompleted: Boolean, action: ChatMessageAction, isProcessing: Boolean, type: ChatMessageType): Long

    /** Inserts messages (ChatMessage) with their attachments, keeping their ids. */
    suspend fun insertChatMessagesAndImages(messages: List<Any>)

    /** A sent user message holding [files]; its text falls back to the first file's prompt. */
    suspend fun insertFileMessage(text: String?, files: List<FileEntity>, chatId: Long): Long
}
