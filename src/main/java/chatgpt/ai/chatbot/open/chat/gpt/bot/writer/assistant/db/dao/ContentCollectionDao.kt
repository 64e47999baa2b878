/*
 * Keeps named JSON collections in ContentCollectionDb, one string of data per system name. Each
 * update goes through insertNewCollectionWithClear, which deletes that name's rows and inserts the
 * new one, so writes made this way leave one row per name. Reads take the first value of
 * observeCollection and return its data, or null when no row exists.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import unnamed.AssistantsDiscoverStructure
import unnamed.ContentCollectionDb

@Dao
interface ContentCollectionDao {

    /**
     * As one transaction, a failed insert rolls back the delete, so the name keeps its previous
     * row.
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

    /** The stored JSON of one collection, or null when it was never synced. */
    suspend fun getCollection(systemName: String): String? = observeCollection(systemName).first()?.data

    suspend fun updateAiModelsCollection(systemName: String, data: String) =
        insertNewCollectionWithClear(ContentCollectionDb(systemName, data))

    /**
     * This is the same as getCollection; the AI models and image trends collections use names the
     * caller passes in, not a companion constant.
     */
    suspend fun getAiModelsCollection(systemName: String): String? = getCollection(systemName)

    suspend fun updateSuggestionsCollection(data: String) =
        insertNewCollectionWithClear(ContentCollectionDb(SUGGESTIONS, data))

    suspend fun updateAssistantsCollection(data: String) =
        insertNewCollectionWithClear(ContentCollectionDb(ASSISTANTS, data))

    suspend fun getAssistantsCollection(): String? = getCollection(ASSISTANTS)

    /**
     * The structure is encoded to JSON text with its serializer, so it is stored in the same
     * string column as the other collections.
     */
    suspend fun updateAssistantsDiscoverStructure(structure: AssistantsDiscoverStructure) =
        insertNewCollectionWithClear(
            ContentCollectionDb(ASSISTANTS_STRUCTURE, Json.encodeToString(AssistantsDiscoverStructure.serializer(), structure)),
        )

    suspend fun updateImageTrendsCollection(systemName: String, data: String) =
        insertNewCollectionWithClear(ContentCollectionDb(systemName, data))

    suspend fun getContentImageTrendsCollection(systemName: String): String? = getCollection(systemName)

    companion object {
        /** System names of the collections stored under a fixed name. */
        const val SUGGESTIONS = "suggestions"
        const val ASSISTANTS = "assistants"
        const val ASSISTANTS_STRUCTURE = "assistants_structure"
    }
}
