/*
 * Translates custom assistants between the domain model and database rows and passes reads and
 * writes to the DAO. Writes convert the avatar, behaviour and colour enums constant by constant,
 * and the relationship through asDb. Reads turn rows back into domain objects with
 * asCustomAssistant, which needs the held Context. Deletion only marks a row, so reads can still
 * return assistants flagged as deleted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistAvatarDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistBehaviourDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistColorDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.CustomAssistant
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.CustomAssistantDao
import unnamed.CustomAssistantDb
import unnamed.asCustomAssistant
import unnamed.asDb

class CustomAssistantsLocalDatasource(
    private val customAssistantDao: CustomAssistantDao,
    private val context: Context,
) {

    /**
     * Unlike the by-id read, this does not switch to Dispatchers.IO itself. It builds the whole
     * row first, so a mapping failure writes nothing.
     */
    suspend fun insertCustomAssistant(customAssistant: CustomAssistant) {
        customAssistantDao.insertCustomAssistant(
            customAssistantDb = CustomAssistantDb(
                id = customAssistant.id,
                avatar = when (customAssistant.avatar) {
                    // Each when is used as an expression, so it must cover every domain constant.
                    // Adding a constant to CustomAssistAvatar will not compile until it is mapped
                    // here. Names map one to one, for example FEMALE40 to FEMALE40.
                    CustomAssistAvatar.FEMALE_18_25 -> CustomAssistAvatarDb.FEMALE_18_25
                    CustomAssistAvatar.FEMALE_25_35 -> CustomAssistAvatarDb.FEMALE_25_35
                    CustomAssistAvatar.FEMALE40 -> CustomAssistAvatarDb.FEMALE40
                    CustomAssistAvatar.MALE_18_25 -> CustomAssistAvatarDb.MALE_18_25
                    CustomAssistAvatar.MALE_25_35 -> CustomAssistAvatarDb.MALE_25_35
                    CustomAssistAvatar.MALE40 -> CustomAssistAvatarDb.MALE40
                },
                behaviour = when (customAssistant.behaviour) {
                    // Same one-to-one rule: every CustomAssistBehaviour constant needs a matching
                    // CustomAssistBehaviourDb branch.
                    CustomAssistBehaviour.Friendly -> CustomAssistBehaviourDb.Friendly
                    CustomAssistBehaviour.Professional -> CustomAssistBehaviourDb.Professional
                    CustomAssistBehaviour.Romantic -> CustomAssistBehaviourDb.Romantic
                    CustomAssistBehaviour.Inspirational -> CustomAssistBehaviourDb.Inspirational
                    CustomAssistBehaviour.Passionate -> CustomAssistBehaviourDb.Passionate
                    CustomAssistBehaviour.Persuasive -> CustomAssistBehaviourDb.Persuasive
                    CustomAssistBehaviour.Joyful -> CustomAssistBehaviourDb.Joyful
                    CustomAssistBehaviour.Critical -> CustomAssistBehaviourDb.Critical
                },
                relationship = customAssistant.relationship.asDb(),
                color = when (customAssistant.color) {
                    // Three colour constants map by name, so Color2 is stored as Color2.
                    CustomAssistColor.Color1 -> CustomAssistColorDb.Color1
                    CustomAssistColor.Color2 -> CustomAssistColorDb.Color2
                    CustomAssistColor.Color3 -> CustomAssistColorDb.Color3
                },
                systemMessage = customAssistant.systemMessage,
                index = customAssistant.index,
                isDeleted = customAssistant.isDelete,
            )
        )
    }

    /**
     * Returns null when no row has this id. Otherwise the row is converted on the IO dispatcher
     * together with the query.
     */
    suspend fun getCustomAssistantById(id: String): CustomAssistant? = withContext(Dispatchers.IO) {
        val result = customAssistantDao.getCustomAssistantsById(id)
        result?.asCustomAssistant(context = context)
    }

    /**
     * flowOn moves the DAO flow and the mapping above it onto Dispatchers.IO. Collectors keep
     * their own context. Each emission remaps the full list.
     */
    fun observeCustomAssistants(): Flow<List<CustomAssistant>> = customAssistantDao
        .observeCustomAssistants().map { list ->
            list.map { it.asCustomAssistant(context = context) }
        }
        .flowOn(Dispatchers.IO)

    /**
     * No dispatcher switch here. An empty result from the DAO maps to an empty list.
     */
    suspend fun getCustomAssistantsByRelationship(relationship: CustomAssistRelationship): List<CustomAssistant> =
        customAssistantDao.getCustomAssistantsByRelationship(relationship.asDb())
            .map { it.asCustomAssistant(context = context) }

    /** The row stays, marked deleted, so the assistant's chats keep their reference. */
    suspend fun deleteCustomAssistant(id: String) = customAssistantDao.deleteCustomAssistant(id)
}
