package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants

import android.content.Context
import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class AssistantsConfigLocalDatasource @Inject constructor(
    private val context: Context,
    private val localStore: LocalStore,
    private val json: Json,
    private val assistantsPath: String
) {
    suspend fun getAllAssistants(): List<AssistantEntity>? = withContext(Dispatchers.IO) {
        // Any stored config that fails to parse makes this call throw. Entries from all configs
        // are joined in the order returned.
        val allConfigs: List<AssistantEntity>? = localStore.getAllAssistantsConfigs()?.map {
            loadAssistants(it.text)
        }?.flatten()
        // Only a null store result falls back to the bundled asset; an empty list gives an empty
        // result. distinctBy keeps the first entry for each id.
        val assistants = allConfigs ?: addAssistantsFromAssetsToDbIfNeed()
        // drop duplicated assistants
        assistants?.asSequence()?.distinctBy { it.id }?.toList()
    }

    suspend fun addAssistantsFromAssetsToDbIfNeed(): List<AssistantEntity>? = withContext(Dispatchers.IO) {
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
    suspend fun addAssistantsConfig(configText: String) = withContext(Dispatchers.IO) {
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

    internal fun loadAssistants(configText: String): List<AssistantEntity> {
        return runCatching {
            json.decodeFromString(ListSerializer(AssistantEntity.serializer()), configText)
        }
            .onFailure {
                Log.e("AssistantDF", "error${it.cause?.message}")
            }
            .getOrThrow()
    }
}
