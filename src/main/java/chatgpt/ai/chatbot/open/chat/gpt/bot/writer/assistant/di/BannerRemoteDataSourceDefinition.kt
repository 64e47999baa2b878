/*
 * Supplies a BannerRemoteDataSource backed by the ApiClientManager resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ApiClientManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner.BannerRemoteDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class BannerRemoteDataSourceDefinition : (Scope, ParametersHolder) -> BannerRemoteDataSource {
    /**
     * scope.get throws when no ApiClientManager definition can be found, so that binding has to be
     * registered for this one to resolve.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        BannerRemoteDataSource(scope.get<ApiClientManager>())
}
