package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.AssistantConfig
import unnamed.AssistantsMainLocal
import unnamed.RoomCacheHolder
import unnamed.asAssistantConfig
import unnamed.asConfigOpenAi

class AssistantsConfigLocalDatasource @Inject constructor(
    private val context: Context,
    private val json: Json,
    private val localStore: RoomCacheHolder,
    private val firebaseSource: FirebaseRemoteConfigSource
) {
    private val assistantsPath = context.getString(R.string.assistants_path)
    suspend fun addAssistantsConfig(data: String) = withContext(Dispatchers.IO) {
    }

    fun loadAssistants(data: String): ArrayList<AssistantConfig> {
        // Malformed or non-matching JSON makes decodeFromString throw SerializationException, and
        // nothing here catches it.
        val assistantsLocal = json.decodeFromString(AssistantsMainLocal.serializer(), data)
        val result = ArrayList<AssistantConfig>()
        // The output keeps category order, then prompt order within each category. An empty
        // categories list yields an empty list.
        assistantsLocal.categories.forEach { category ->
            result.addAll(
                category.prompts.map {
                    // The remote config is fetched again for every prompt, not once per call.
                    it.asAssistantConfig(firebaseSource.getEndpoint().fetchConfig())
                }
            )
        }
        return result
    }

    suspend fun getAllAssistants(): List<AssistantConfig> = withContext(Dispatchers.IO) {
        val assistantsLocal = localStore.asConfigAssistDb().getAll()
        assistantsLocal.map { it.asConfigOpenAi() }
    }
}
