package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.StorytellingPromptDao as StorytellingDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingPromptEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets

class StorytellingPromptsLocalDatasource(
    private val dao: StorytellingDao,
    private val context: Context,
    private val assetFileName: String,
) {
    suspend fun getPrompts(): List<StorytellingPrompt>? = withContext(Dispatchers.IO) {
        // 1. Try cache
        dao.getPrompts().firstOrNull()?.jsonData?.let {
            // Returns early only on a non-null parse; otherwise falls through to the asset step.
            parsePrompts(it)?.let { prompts -> return@withContext prompts }
        }
        // 2. Try assets
        addPromptsFromAssetsToDbIfNeed()
    }

    // Seeds the database from the bundled asset only when it holds no prompts yet
    private suspend fun addPromptsFromAssetsToDbIfNeed(): List<StorytellingPrompt>? = withContext(Dispatchers.IO) {
        // If rows exist but the cached JSON did not parse, an empty list is returned without
        // reseeding.
        if (dao.getPrompts().isNotEmpty()) {
            return@withContext emptyList()
        }
        val inputStream = context.assets.open(assetFileName)
        val jsonString = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }
        updatePrompts(jsonString)
        // Malformed asset JSON is not stored, and this parse throws out of getPrompts.
        return@withContext parsePrompts(jsonString)
    }

    // Stores the JSON only if it can be parsed
    suspend fun updatePrompts(json: String) {
        withContext<Unit>(Dispatchers.IO) {
            // A parse that throws or gives null (Gson's answer to empty JSON) skips the insert.
            runCatching { parsePrompts(json) }.getOrNull()?.let {
                dao.insertPrompts(StorytellingPromptEntity(0, json))
            }
        }
    }

    private suspend fun parsePrompts(json: String): List<StorytellingPrompt>? = withContext(Dispatchers.Default) {
        Gson().fromJson<List<StorytellingPrompt>>(json, object : TypeToken<List<StorytellingPrompt>>() {}.type)
    }
}
