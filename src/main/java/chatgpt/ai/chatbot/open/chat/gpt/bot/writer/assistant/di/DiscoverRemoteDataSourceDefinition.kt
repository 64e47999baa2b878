/*
 * Builds a DiscoverRemoteDataSource whose assistantApi is resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover.DiscoverRemoteDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class DiscoverRemoteDataSourceDefinition : (Scope, ParametersHolder) -> DiscoverRemoteDataSource {
    /**
     * The type for scope.get() is inferred from the assistantApi parameter, so no explicit type
     * argument is written.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        DiscoverRemoteDataSource(
            assistantApi =  scope.get()
        )
}
