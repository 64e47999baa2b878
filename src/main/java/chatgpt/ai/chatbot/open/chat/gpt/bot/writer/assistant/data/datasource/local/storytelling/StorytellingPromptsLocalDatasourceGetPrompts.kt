package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.StoryPrompt

// Falls back to the bundled assets when the database holds no prompts or they cannot be parsed.
internal suspend fun StorytellingPromptsLocalDatasource.getPrompts(): List<StoryPrompt>? {
    // Only the first row is read, since the whole prompt set is stored as one JSON text.
    val promptFromDbJson = promptDatabase.selectAllPrompts().firstOrNull()?.text
    return if (promptFromDbJson != null) {
        // Unparseable stored JSON reaches the asset path, which returns an empty list because the
        // table already has rows.
        parsePrompts(promptFromDbJson) ?: return withContext(Dispatchers.IO) {
            addPromptsFromAssetsToDbIfNeed()
        }
    } else {
        withContext(Dispatchers.IO) {
            addPromptsFromAssetsToDbIfNeed()
        }
    }
}
