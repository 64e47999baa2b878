/*
 * Declares the suspend reads and writes and one Flow over CustomAssistantDb rows, which
 * CustomAssistantDao_Impl implements.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.Dao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistRelationshipDb
import kotlinx.coroutines.flow.Flow
import unnamed.CustomAssistantDb

/** The user-made assistants. Deleting one only marks its row, so reads skip marked rows. */
@Dao
interface CustomAssistantDao {
    suspend fun insertCustomAssistant(customAssistantDb: CustomAssistantDb)

    /**
     * This read does not skip marked rows, so a deleted assistant is still returned here.
     */
    suspend fun getCustomAssistantsById(id: String): CustomAssistantDb?

    fun observeCustomAssistants(): Flow<List<CustomAssistantDb>>

    suspend fun getCustomAssistantsByRelationship(relationship: CustomAssistRelationshipDb): List<CustomAssistantDb>

    /**
     * Sets isDelete to 1 for the id; an unknown id changes nothing.
     */
    suspend fun deleteCustomAssistant(id: String)
}
