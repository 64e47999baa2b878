package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.RemotePromptDb

@Dao
interface RemotePromptDao {

    @Transaction
    suspend fun insertNewRemotePromptsWithClear(
        prompts: RemotePromptDb,
    ) {
        deleteAllRemotePrompts()
        insertRemotePrompts(prompts)

    }

    /**
     * REPLACE overwrites a row with the same primary key. After the clear above, the table holds
     * just this one row.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertRemotePrompts(prompts: RemotePromptDb)

    @Query("DELETE FROM ${RemotePromptDb.TABLE_NAME}")
    suspend fun deleteAllRemotePrompts()

    /** The stored prompts config, again after every change; empty until one is stored. */
    fun currentCommandsFlow(): Flow<List<RemotePromptDb>>

    /** One row when a prompts config is stored, none otherwise. */
    suspend fun getTableNotEmpty(): List<RemotePromptDb>
}
