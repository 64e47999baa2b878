package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import kotlinx.coroutines.flow.Flow

/**
 * The assistants: built-in ones from the synced assistants config and the CMS, and the ones the
 * user made. GeniusAssistantRepository is the implementation.
 */
interface AssistantsRepository {
    suspend fun findAssistantById(id: String): AssistantConfig?

    fun getAssistantsFlow(): Flow<List<AssistantConfig>>

    fun observeCustomAssistants(): Flow<List<CustomAssistant>>

    suspend fun saveAssistant(
        color: CustomAssistColor,
        avatar: CustomAssistAvatar,
        behaviour: CustomAssistBehaviour,
        relationship: CustomAssistRelationship,
        id: String,
    ): String

    suspend fun deleteAssistant(id: String)

    /** Deletes a user-made assistant: its conversations go with it. */
    suspend fun resetAllConversation(assistantId: String)

    suspend fun syncRemoteAssistantsConfig(): Result<Unit>
}

/** The same repository under the names its callers use. */
typealias AssistantRepository2 = AssistantsRepository
typealias AssistantRepository3 = AssistantsRepository
typealias AssistantRepository = AssistantsRepository
