/*
 * Serves image prompts from the local source and refreshes that source from remote config.
 * Observers read only the local flow, whose upstream is collected on the IO dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.ImagePromptsConfigLocalDatasource as ImagePromptsLocalSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.imageprompts.ImagePromptRemoteConfigDatasource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ImagePromptSource as ImagePromptRepository

class GeniusImagePromptRepository(
    val localDataSource: ImagePromptsLocalSource,
    val remoteDataSource: ImagePromptRemoteConfigDatasource
) : ImagePromptRepository {
    override fun observePrompts(): Flow<List<ImagePromptModel>> {
        return localDataSource.observePrompts().flowOn(Dispatchers.IO)
    }

    /**
     * Any exception from fetching or saving is caught and returned as a failed Result instead of
     * being thrown.
     */
    override suspend fun syncRemotePrompts(): Result<Unit> = runCatching {
        val remoteJson = remoteDataSource.getRemoteConfig()
        localDataSource.savePrompts(remoteJson)
    }
}
