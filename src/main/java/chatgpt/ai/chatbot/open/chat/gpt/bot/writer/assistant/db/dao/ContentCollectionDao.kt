package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.ContentCollectionDb

@Dao
interface ContentCollectionDao {

    /**
     * Delete and insert share one transaction, so after commit this type holds exactly the new
     * row, and a failed insert keeps the old rows.
     */
    @Transaction
    suspend fun insertNewCollectionWithClear(
        item: ContentCollectionDb
    ) {
        clearCollection(item.systemName)
        insertContentCollection(item)
    }

    @Query("DELETE FROM ContentCollectionDb WHERE systemName = :systemName")
    suspend fun clearCollection(systemName: String)

    @Insert
    suspend fun insertContentCollection(item: ContentCollectionDb)

    @Query("SELECT * FROM ContentCollectionDb WHERE systemName = :systemName")
    fun observeCollection(systemName: String): Flow<ContentCollectionDb?>
}
