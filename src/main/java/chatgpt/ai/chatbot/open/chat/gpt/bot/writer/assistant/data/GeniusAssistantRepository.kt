/*
 * Builds the assistant list and single-assistant lookups from four sources: a stored content
 * collection, a locally saved assistants config (refreshed from a remote source), user-made custom
 * assistants, and an image-limit config that supplies the function scopes. The current scopes are
 * attached to each assistant before it is returned, except assistants found by id in the content
 * collection. Lookups by id try the content collection first, then the saved config, then custom
 * assistants, and finally a built-in promoted assistant. Custom assistants are created with a
 * generated system instruction and the lowest free index within their relationship.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.GeniusSystemInstructionManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.ImagesLimitConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.assistants.AssistantsConfigRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.AssistantEntity
import unnamed.AssistantScopes
import unnamed.AssistantsRepository
import unnamed.ContentAssistant
import unnamed.CustomAssistant
import unnamed.FunctionScopesByPremiumStatus
import unnamed.GreetingResult
import unnamed.AssistantConfig
import unnamed.asAssistantConfig

internal class GeniusAssistantRepository(
    private val context: Context,
    scope: CoroutineScope,
    private val assistantLocalDataSource: AssistantsConfigLocalDatasource,
    private val assistantRemoteDataSource: AssistantsConfigRemoteDatasource,
    private val localAssistantsDataSource: CustomAssistantsLocalDatasource,
    private val localDataSource: ChatsLocalDatasource,
    private val apiManager: GeniusSystemInstructionManager,
    val contentDataSource: ContentLocalDatasource,
    val limitsDataSource: ImagesLimitConfigLocalDatasource,
) : AssistantsRepository {
    /**
     * Chat type whose conversations are reset when the repository is created.
     */
    private val type = ChatType.ASSISTANT

    init {
        // Runs in the caller's scope, so the constructor returns before the reset has finished.
        scope.launch {
            localDataSource.resetAllConversation(type)
        }
    }

    /**
     * Built on demand rather than stored; its texts come from string resources and its scopes from
     * the current limit config.
     */
    suspend fun buildPromotedWc26Assistant(): AssistantConfig = GreetingResult(
        id = "wc26_ai",
        title = context.getString(R.string.wc26_title),
        subtitle = context.getString(R.string.wc26_subtitle),
        welcomeMessage = context.getString(R.string.wc26_welcome_message),
        systemMessage = apiManager.getWcAssistantInstruction(),
        functionScopes = getFirebaseAssistantScopes(),
    )

    override suspend fun deleteAssistant(id: String) {
        localAssistantsDataSource.deleteCustomAssistant(id)
    }

    override fun observeCustomAssistants(): Flow<List<CustomAssistant>> = localAssistantsDataSource.observeCustomAssistants()

    /**
     * Resetting a conversation here deletes the custom assistant with that id.
     */
    override suspend fun resetAllConversation(assistantId: String) = deleteAssistant(assistantId)

    override suspend fun findAssistantById(id: String): AssistantConfig? {
        // Content assistants are returned as they are, the others get the current function scopes
        val cmsAssistant = findCmsAssistantById(id)
        if (cmsAssistant != null) return cmsAssistant

        // A saved-config match wins over a custom assistant with the same id; the promoted
        // assistant is only built when neither source has the id.
        val assistant: AssistantConfig = assistantLocalDataSource.getAllAssistants()?.find { it.id == id } ?: localAssistantsDataSource.getCustomAssistantById(id)
        ?: return if (id == "wc26_ai") buildPromotedWc26Assistant() else null
        val assistantScopes = getFirebaseAssistantScopes()

        // Each subtype is rebuilt with the current scopes, so stale stored scopes are never
        // returned from this path.
        return when (assistant) {
            is AssistantEntity -> AssistantEntity.withFunctionScopes(assistant, assistantScopes)
            is CustomAssistant -> assistant.copy(functionScopes = assistantScopes)
            is GreetingResult -> assistant.copy(functionScopes = assistantScopes)
        }
    }

    /**
     * Looks up an assistant in the stored content collection by id.
     */
    suspend fun findCmsAssistantById(id: String): AssistantEntity? {
        // No stored collection, or no item with this id, yields null so the caller falls through
        // to the other sources.
        val collection = contentDataSource.getContentAssistantsCollection() ?: return null
        return collection.items.find { it.id == id }?.toAssistant(emptyList())
    }

    suspend fun getFirebaseAssistantScopes(): AssistantScopes {

        // Tiers missing from the loaded config become empty scope lists.
        val config = limitsDataSource.loadLimitConfig()
        return config.toAssistantScopes()
    }

    /**
     * combine emits only after every source has emitted once; onStart lets the content source
     * count as empty until its first value. Output order is content assistants, then saved-config
     * entities, then custom assistants; saved entries that are not AssistantEntity are dropped.
     */
    override fun getAssistantsFlow(): Flow<List<AssistantConfig>> = combine(
        assistantLocalDataSource.observeAssistants(),
        localAssistantsDataSource.observeCustomAssistants(),
        contentDataSource.observeAssistants("assistants").onStart { emit(emptyList()) },
        limitsDataSource.getLimitConfigFlow(),
    ) { assistants, customAssistants, contentAssistants, limitConfig ->
        val functionScopes = limitConfig.toAssistantScopes()
        (contentAssistants.map { it.asAssistantConfig(emptyList()) } + assistants.filterIsInstance<AssistantEntity>())
            .map { AssistantEntity.withFunctionScopes(it, functionScopes) } +
            customAssistants.map { it.copy(functionScopes = functionScopes) }
    }.flowOn(Dispatchers.IO)

    suspend fun getCustomAssistantIndex(relationship: CustomAssistRelationship): Int {
        val usedIndices = localAssistantsDataSource.getCustomAssistantsByRelationship(relationship)
            .map { it.index }.toSet()
        // With no used indices the result is 0, the same value the search below would give.
        if (usedIndices.isEmpty()) {
            return 0
        }
        // Lowest index that is not taken yet
        return (0..usedIndices.size).firstOrNull { it !in usedIndices } ?: 0
    }

    override suspend fun saveAssistant(
        color: CustomAssistColor,
        avatar: CustomAssistAvatar,
        behaviour: CustomAssistBehaviour,
        relationship: CustomAssistRelationship,
        id: String,
    ): String {
        val message: String = apiManager.getCustomAssistantInstruction(
            age = avatar.age.text, gender = avatar.gender.value, behaviour = behaviour.key, relation = relationship.key,
        )
        // Index is counted per relationship, so two assistants with different relationships can
        // share an index.
        val index = getCustomAssistantIndex(relationship)
        // Saved with an empty title and not marked deleted; the caller's id is stored and returned
        // unchanged.
        val assistant = CustomAssistant(
            id = id,
            title = "",
            avatar = avatar,
            color = color,
            behaviour = behaviour,
            relationship = relationship,
            systemMessage = message,
            index = index,
            isDelete = false,
        )
        localAssistantsDataSource.insertCustomAssistant(assistant)
        return id
    }


    override suspend fun syncRemoteAssistantsConfig(): Result<Unit> {
        return try {
            // The remote path comes from a string resource.
            val remoteConfig = assistantRemoteDataSource.getRemoteConfig(
                context.getString(R.string.assistants_path)
            )
            // Reached only after a successful fetch, so a failed fetch leaves the saved config
            // untouched.
            assistantLocalDataSource.addAssistantsConfig(
                assistantsConfig = remoteConfig
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            // Any failure from the fetch or the store is returned as a failed Result rather than
            // thrown.
            Result.failure(e)
        }
    }

    companion object {
        /**
         * Convert a CMS [ContentAssistant] item to the internal [AssistantEntity] model.
         */
        fun ContentAssistant.toAssistant(
            proFeatures: List<String>
        ): AssistantEntity = asAssistantConfig(proFeatures)

        /**
         * A null receiver or a missing tier gives an empty list for that tier; the lists are
         * passed in free, pro, max order.
         */
        fun FunctionScopesByPremiumStatus?.toAssistantScopes(): AssistantScopes {
            val f = this?.free?.assistants ?: emptyList()
            val p = this?.pro?.assistants ?: emptyList()
            val m = this?.max?.assistants ?: emptyList()
            return AssistantScopes(f, p, m)
        }
    }
}
