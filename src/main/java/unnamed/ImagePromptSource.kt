package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptModel
import kotlinx.coroutines.flow.Flow

/** The image prompts (GeniusImagePromptRepository): the stored ones, and their sync from the config backend. */
interface ImagePromptSource {
    fun observePrompts(): Flow<List<ImagePromptModel>>

    suspend fun syncRemotePrompts(): Result<Unit>
}
