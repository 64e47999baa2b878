package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants

import android.content.Context
import android.util.Log
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.AssistantsConfigDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.AssistantConfig
import unnamed.AssistantsConfigDb
import unnamed.AssistantsMainLocal
import unnamed.asAssistantConfig

class AssistantsConfigLocalDatasource(
    private val context: Context,
    private val json: Json,
    private val localStore: AssistantsConfigDao,
) {
    private val assistantsPath = context.getString(R.string.assistants_path)

    suspend fun getAllAssistants(): List<AssistantConfig>? = withContext(Dispatchers.IO) {
        // Any stored config that fails to parse makes this call throw.
        val allConfigs: List<AssistantConfig>? = localStore.getAssistantsConfig()?.let {
            loadAssistants(it.text)
        }
        // Only a missing stored config falls back to the bundled asset; an empty list gives an
        // empty result. distinctBy keeps the first entry for each id.
        val assistants = allConfigs ?: addAssistantsFromAssetsToDbIfNeed()
        // drop duplicated assistants
        assistants?.asSequence()?.distinctBy { it.id }?.toList()
    }

    /** The stored config's assistants, again after every new config is stored. */
    fun observeAssistants(): Flow<List<AssistantConfig>> = flow {
        localStore.observeAssistantsConfig().collect(AssistantFlowMapper(this, this@AssistantsConfigLocalDatasource))
    }

    suspend fun addAssistantsFromAssetsToDbIfNeed(): List<AssistantConfig>? = withContext(Dispatchers.IO) {
        val isAssistantsConfigExist: Boolean =
            localStore.getAssistantsConfig() != null
        if (!isAssistantsConfigExist) {
            val allConfigs = context.assets.open(assistantsPath).bufferedReader().use { it.readText() }
            // The asset is saved only if it parses. An unparsable asset is not stored, and the
            // next line throws.
            addAssistantsConfig(allConfigs)
            loadAssistants(allConfigs)
        } else {
            null
        }
    }

    // add new assistants config if previous saved config is not the same as new config
    suspend fun addAssistantsConfig(assistantsConfig: String?) = withContext(Dispatchers.IO) {
        val configText = assistantsConfig ?: return@withContext
        val allConfigsDb = localStore.getAssistantsConfig()?.text
        if (allConfigsDb != configText) {
            // Parse errors are swallowed here, so the stored config stays unchanged.
            runCatching { loadAssistants(configText) }
                .onSuccess {
                    // the new config contains valid data
                    localStore.addAssistantsConfig(AssistantsConfigDb(0, configText))
                }
        }
    }

    fun loadAssistants(data: String): List<AssistantConfig> {
        return runCatching {
            // The output keeps category order, then prompt order within each category. An empty
            // categories list yields an empty list.
            val assistantsLocal = json.decodeFromString(AssistantsMainLocal.serializer(), data)
            assistantsLocal.categories.flatMap { category ->
                category.prompts.map { it.asAssistantConfig(category.lockedForFreeUser) }
            }
        }
            .onFailure {
                Log.e("AssistantDF", "error${it.cause?.message}")
            }
            .getOrThrow()
    }
}
