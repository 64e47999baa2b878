package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import unnamed.FollowUpQuestionDb

/** The follow-up questions suggested after an answer, per chat. */
@Dao
interface FollowUpQuestionDao {
    suspend fun insertAll(questions: List<FollowUpQuestionDb>)

    fun observeFollowUpQuestions(chatId: Long): Flow<List<FollowUpQuestionDb>>

    /** Marks every question of the chat as shown. */
    suspend fun wasShown(chatId: Long)

    suspend fun removeFollowUpQuestionsByChatId(chatId: Long)
}
