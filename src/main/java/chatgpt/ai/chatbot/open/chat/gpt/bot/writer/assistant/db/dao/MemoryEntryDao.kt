/*
 * Stores memory entries in the memory_entries table: replaceAll swaps the whole set, delete drops
 * one category, and observeAll emits the full list again after each change.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.MemoryCategoryDb
import kotlinx.coroutines.flow.Flow
import unnamed.MemoryEntryDb

@Dao
interface MemoryEntryDao {

    @Insert
    suspend fun insertAll(entries: List<MemoryEntryDb>)

    @Query("DELETE FROM memory_entries")
    suspend fun deleteAll()

    @Query("DELETE FROM memory_entries WHERE category = :category")
    suspend fun delete(category: MemoryCategoryDb)

    @Query("SELECT * FROM memory_entries")
    fun observeAll(): Flow<List<MemoryEntryDb>>

    /**
     * This runs as one transaction, so a failed insert rolls back the delete and the old entries
     * stay. An empty list just empties the table.
     */
    @Transaction
    suspend fun replaceAll(entries: ArrayList<MemoryEntryDb>) {
        deleteAll()
        insertAll(entries)
    }
}
