package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import entity.StorytellingMessageEntity
import unnamed.ChatMessageDb
import unnamed.ChatMessageWithData
import unnamed.FileAttachmentDb

/**
 * Story chat messages (StorytellingDatasourceHolder): each ChatMessageDb row of a story chat may
 * have a StorytellingMessageDb row under the same id, which goes when the message goes.
 */
@Dao
interface StorytellingMessageDao {
    /** A chat's messages in id order; null when there is no such chat. */
    @Transaction
    suspend fun getChatWithMessages(chatId: Long): ChatWithMessages?

    /** The newest message of any chat of the given type. */
    @Transaction
    suspend fun getLastMessageByChatType(chatType: ChatTypeDb): ChatMessageWithData?

    @Transaction
    suspend fun getLastUserMessageByChatId(chatId: Long): ChatMessageWithData?

    /** The messages of the story chat (the session is the chat) in id order. */
    @Transaction
    suspend fun getMessagesBySession(sessionId: Long): List<ChatMessageWithData>

    @Query("SELECT * FROM StorytellingMessageDb WHERE id = :id")
    suspend fun getStorytellingMessage(id: Long?): StorytellingMessageEntity?

    /** Inserts the message, then its story row under the new message id, which it returns. */
    @Transaction
    suspend fun insertChatMessageAndStorytellingMessage(message: ChatMessageDb, storytellingMessage: StorytellingMessageEntity): Long

    /** Writes the message's text, flags, status and type, and replaces its story row. */
    @Transaction
    suspend fun updateChatMessageAndStorytellingMessage(message: ChatMessageDb, storytellingMessage: StorytellingMessageEntity)

    /** Stores an image of a story message. */
    suspend fun writeImageMessage(image: FileAttachmentDb)

    data class ChatWithMessages(val chatId: Long, val messages: List<ChatMessageDb>)
}
