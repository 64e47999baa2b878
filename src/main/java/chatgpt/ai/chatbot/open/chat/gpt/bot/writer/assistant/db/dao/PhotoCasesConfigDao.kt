package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.PhotoCasesConfig

@Dao
interface PhotoCasesConfigDao {
    /**
     * One transaction: if the insert fails, the delete rolls back and the previous rows stay.
     */
    @Transaction
    suspend fun updateConfig(config: PhotoCasesConfig) {
        deleteAllConfig()
        insertConfig(config)
    }

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertConfig(config: PhotoCasesConfig)

    @Query("DELETE FROM ${PhotoCasesConfig.TABLE_NAME}")
    suspend fun deleteAllConfig()

    /** The stored config, or null while none is. */
    suspend fun getPhotoCasesConfig(): PhotoCasesConfig?

    /** The stored config, again each time it changes (null while none is): the photo cases list follows it. */
    @Query("SELECT * FROM ${PhotoCasesConfig.TABLE_NAME} LIMIT 1")
    fun observePhotoCasesConfig(): Flow<PhotoCasesConfig?>
}
