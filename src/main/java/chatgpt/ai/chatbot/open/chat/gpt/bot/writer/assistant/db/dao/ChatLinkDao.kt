package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import unnamed.ChatLinkDb

/** The web links shown under answers. */
@Dao
interface ChatLinkDao {
    suspend fun insertChatLinks(links: List<ChatLinkDb>)
}
