package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.ImagePrompts
import unnamed.RemoteImagePrompt

/**
 * The image prompts config (`image_prompts_<locale>.json`: the input's pre-filled text and the prompts), kept as
 * one row of the database; the bundled English copy seeds an empty table. Its scopes are
 * [addPromptsFromAssetsToDbScope] and [updateRemotePromptsScope].
 */
class ImagePromptsConfigLocalDatasource(
    private val context: Context,
    private val json: Json,
    val imagePromptsDao: RemoteImagePromptDao
) {

    /** The stored prompts, again after every change; an empty table is seeded from the assets first. */
    fun observePrompts(): Flow<List<ImagePromptModel>> =
        flow<List<RemoteImagePrompt>> { imagePromptsDao.observePrompts().collect(PromptsFlowCollector(this)) }
            .map { rows ->
                val stored = rows.firstOrNull()?.text
                if (stored != null) readRemotePrompt(stored) else withContext(Dispatchers.IO) { addPromptsFromAssetsToDbScope() }
            }
            .map { result -> result.prompts.map { ImagePromptModel(it, result.preFilledInput) } }
            .flowOn(Dispatchers.IO)

    /** Stores the backend's config when it parses; null (nothing fetched) leaves the stored one. */
    suspend fun savePrompts(prompt: String?) {
        if (prompt != null) withContext(Dispatchers.IO) { updateRemotePromptsScope(prompt) }
    }

    /** The bundled config's text. */
    fun readPrompt(): String = context.assets.open(ASSET_PATH).bufferedReader().use { it.readText() }

    suspend fun insertPrompt(prompt: String) = imagePromptsDao.insertRemotePrompts(RemoteImagePrompt(text = prompt))

    fun readRemotePrompt(prompt: String): ImagePrompts = json.decodeFromString(ImagePrompts.serializer(), prompt)

    companion object {
        const val ASSET_PATH = "image_prompts/image_prompts_en.json"
    }
}
