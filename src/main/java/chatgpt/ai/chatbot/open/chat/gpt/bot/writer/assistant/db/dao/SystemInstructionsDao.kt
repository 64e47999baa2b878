/*
 * Replaces the cached system instructions: updateSystemInstructions clears the table, then
 * inserts, in one transaction, so the swap is atomic.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.SystemInstructionsDb

@Dao
interface SystemInstructionsDao {

    @Transaction
    suspend fun updateSystemInstructions(
        instructions: SystemInstructionsDb
    ) {
        // Clearing first leaves only the new row, whatever its key, for the LIMIT 1 read.
        deleteAllInstructions()
        insertSystemInstructions(instructions)
    }

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertSystemInstructions(instructions: SystemInstructionsDb)

    @Query("DELETE FROM ${SystemInstructionsDb.TABLE_NAME}")
    suspend fun deleteAllInstructions()

    /** The cached instructions, null before the first cache (SystemInstructionsLocalDatasource reads it). */
    @Query("SELECT * FROM ${SystemInstructionsDb.TABLE_NAME} LIMIT 1")
    suspend fun getSystemInstructions(): SystemInstructionsDb?
}
