/*
 * Keeps a single discover config row: insertNewDiscoverConfigWithClear empties the table and
 * inserts the new row in one transaction, and observeDiscoverConfig streams that row.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.DiscoverConfigDb

@Dao
interface DiscoverConfigDao {

    @Transaction
    suspend fun insertNewDiscoverConfigWithClear(item: DiscoverConfigDb) {
        // Deleting every row first leaves the newest insert as the only row.
        clearDiscoverConfig()
        insertDiscoverConfig(item)
    }

    @Insert
    suspend fun insertDiscoverConfig(items: DiscoverConfigDb)

    @Query("DELETE FROM DiscoverConfigDb")
    suspend fun clearDiscoverConfig()

    /** The stored config row, again after each change; null while none is stored. */
    @Query("SELECT * FROM DiscoverConfigDb ORDER BY id DESC LIMIT 1")
    fun observeDiscoverConfig(): Flow<DiscoverConfigDb?>
}
