/*
 * Builds a map from prompt categories to their prompts, decoded from JSON text held in the prompt
 * DAO. getPromptsFlow maps each emission of the DAO flow by parsing the first row's text. When
 * there is no text, addPromptsFromAssetsToDb reads a bundled asset, stores it through
 * updateRemotePrompts and parses it. updateRemotePrompts writes a string only after it parses, and
 * all of this work runs on Dispatchers.IO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemotePromptDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.PromptCategory
import unnamed.PromptInfo
import unnamed.PromptsContainerLocal
import unnamed.RemotePromptDb

class PromptsConfigLocalDatasource(
    private val context: Context,
    private val json: Json,
    private val promptDao: RemotePromptDao
) {

    /**
     * The asset path is read once from a string resource, at construction.
     */
    private val promptsPath: String = context.getString(R.string.prompts_path)

    fun getPromptsFlow(): Flow<Map<PromptCategory, List<PromptInfo>>> {
        val remotePromptChangePublisher = promptDao.currentCommandsFlow().map {
            // Only the first row counts, and an empty list gives null here.
            val jsonString = it.firstOrNull()?.text

            if (jsonString != null) {
                parsePrompts(jsonString)
            } else {
                addPromptsFromAssetsToDb()
            }
        }

        return remotePromptChangePublisher.flowOn(Dispatchers.IO)
    }

    // при пустой таблице загружаем промпты из ассетов и сохраняем их в базу
    private suspend fun addPromptsFromAssetsToDb(): Map<PromptCategory, List<PromptInfo>> =
        withContext(Dispatchers.IO) {
            // If rows exist but gave no text, the flow emits an empty map instead of reading the
            // asset.
            val tableNotEmpty = promptDao.getTableNotEmpty().isNotEmpty()
            if (tableNotEmpty) {
                emptyMap()
            } else {
                val jsonString = context.assets.open(promptsPath).bufferedReader().use { it.readText() }
                updateRemotePrompts(jsonString)
                // A malformed asset is not stored by updateRemotePrompts, but this second parse
                // throws into the flow.
                parsePrompts(jsonString)
            }
        }

    private fun parsePrompts(jsonString: String): Map<PromptCategory, List<PromptInfo>> {
        val promptsConfig = json.decodeFromString<PromptsContainerLocal>(jsonString)

        val res = mutableMapOf<PromptCategory, List<PromptInfo>>()

        promptsConfig.categories.forEach { category ->
            val promptCategory = PromptCategory(category.id, category.name)

            val prompts = category.prompts.map { prompt ->
                PromptInfo(prompt.id, prompt.title, prompt.text, prompt.questions, prompt.promptIcon, prompt.promptImage)
            }

            // A later category equal to an earlier key replaces that key's list.
            res[promptCategory] = prompts
        }

        return res
    }

    suspend fun updateRemotePrompts(jsonString: String){
        withContext(Dispatchers.IO){
            // runCatching swallows parse errors, so invalid JSON leaves the stored rows as they
            // were.
            runCatching {
                // проверяем что строку получилось распарсить
                parsePrompts(jsonString)
            }.onSuccess {
                // строка корректная
                promptDao.insertNewRemotePromptsWithClear(RemotePromptDb(text = jsonString))
            }

        }
    }
}
