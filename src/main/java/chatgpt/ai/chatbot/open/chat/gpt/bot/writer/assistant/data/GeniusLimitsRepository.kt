/*
 * Refreshes the stored limit config from remote config. The named config is fetched from the
 * remote source and passed to the local source's update method. Any exception from either step is
 * caught and returned as a failed Result instead of being thrown.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.RemoteLimitConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits.ImagesLimitRemoteConfigDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.LimitsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits.getRemoteConfig

class GeniusLimitsRepository(
    val localDataSource: RemoteLimitConfigSource,
    val remoteDataSource: ImagesLimitRemoteConfigDatasource
) : LimitsRepository {
    override suspend fun syncRemoteImagesLimit(configName: String): Result<Unit> = runCatching {
        val remoteJson = getRemoteConfig(remoteDataSource, configName)
        localDataSource.updateRemoteFunctionScopesByPremiumStatus(remoteJson)
    }
}
