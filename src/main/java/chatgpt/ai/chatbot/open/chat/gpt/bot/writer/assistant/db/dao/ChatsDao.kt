package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import kotlinx.coroutines.flow.Flow
import unnamed.ChatDb

@Dao
interface ChatsDao {

    @Insert
    suspend fun insertChat(chat: ChatDb): Long

    @Query("SELECT * FROM ChatDb")
    fun getAllChatsFlow(): Flow<List<ChatDb>>

    @Query("SELECT * FROM ChatDb WHERE id = ?")
    suspend fun getChatById(chatId: Long): ChatDb?

    @Query("SELECT * FROM ChatDb WHERE chatType = ?")
    suspend fun getChatsByChatType(chatType: ChatTypeDb): List<ChatDb>

    @Query("SELECT * FROM ChatDb WHERE isFinished = 0 AND chatType = ?")
    suspend fun getActiveChatsByChatType(chatType: ChatTypeDb): List<ChatDb>

    @Query("UPDATE ChatDb SET remoteChatId = ? WHERE id = ?")
    suspend fun updateRemoteChatId(remoteChatId: String, chatId: Long)

    @Query("DELETE FROM ChatDb WHERE id = ?")
    suspend fun deleteChatById(chatId: Long)
}
