package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb
import kotlinx.coroutines.flow.Flow
import unnamed.ChatMessage
import unnamed.ChatMessageDb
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

}
