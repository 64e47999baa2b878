package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.RemoteImagePrompt

@Dao
interface RemoteImagePromptDao {

    @Transaction
    suspend fun insertNewRemotePromptsWithClear(
        prompts: RemoteImagePrompt,
    ) {
        // Clearing first leaves the passed prompts as the table's only row once this commits. Both
        // steps roll back together on failure.
        deleteAllRemotePrompts()
        insertRemotePrompts(prompts)
    }

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertRemotePrompts(prompts: RemoteImagePrompt)

    @Query("DELETE FROM ${RemoteImagePrompt.TABLE_NAME}")
    suspend fun deleteAllRemotePrompts()

    /** The stored image prompts config, again after every change; empty until one is stored. */
    fun observePrompts(): Flow<List<RemoteImagePrompt>>

    suspend fun getAllPrompts(): List<RemoteImagePrompt>

    /** Keeps [text] as the only stored config. */
    suspend fun clearAndInsert(text: String) = insertNewRemotePromptsWithClear(RemoteImagePrompt(text = text))
}
