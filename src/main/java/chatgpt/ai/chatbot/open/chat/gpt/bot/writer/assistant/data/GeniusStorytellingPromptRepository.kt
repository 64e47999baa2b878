package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingPrompt
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingPromptsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling.StorytellingPromptRemoteDatasource

/** The story prompts: the server's config file, kept in the database, the bundled copy until then. */
class GeniusStorytellingPromptRepository(
    private val remoteDatasource: StorytellingPromptRemoteDatasource,
    private val localDatasource: StorytellingPromptsLocalDatasource,
) {
    /** Fetches the prompts of the device language and stores them; a failure leaves the stored ones. */
    suspend fun syncStorytellingPrompts(): Result<Unit> = runCatching {
        localDatasource.updatePrompts(remoteDatasource.getRemoteStorytellingPrompts())
    }

    /** The stored story prompts (the bundled ones until a sync stored some). */
    suspend fun getPrompts(): List<StorytellingPrompt> = localDatasource.getPrompts().orEmpty()

    suspend fun getPromptById(promptId: Long): StorytellingPrompt? =
        localDatasource.getPrompts()?.firstOrNull { it.id == promptId }

    /** The story prompt [promptId] the story chat tells; it fails when no stored prompt has that id. */
    suspend fun getPrompt(promptId: Long): StorytellingPrompt =
        getPromptById(promptId) ?: throw NoSuchElementException("No story prompt $promptId")
}
