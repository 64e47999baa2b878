package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingPromptEntity

/**
 * The story prompts, stored as one JSON text (StorytellingPromptsLocalDatasource). The row's id
 * is not generated: storing under id 0 again replaces the stored prompts.
 */
@Dao
interface StorytellingPromptDao {
    @Query("SELECT * FROM StorytellingPromptDb")
    suspend fun getPrompts(): List<StorytellingPromptEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrompts(prompts: StorytellingPromptEntity)
}
