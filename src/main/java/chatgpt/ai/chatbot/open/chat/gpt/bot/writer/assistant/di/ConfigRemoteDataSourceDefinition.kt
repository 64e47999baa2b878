/*
 * Assembles a ConfigRemoteDataSource from two scope lookups, configApi and apiService.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import y3.ConfigRemoteDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class ConfigRemoteDataSourceDefinition : (Scope, ParametersHolder) -> ConfigRemoteDataSource {
    /**
     * Each get() takes its type from the named constructor parameter it fills.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        ConfigRemoteDataSource(
            configApi =  scope.get(),
            apiService =  scope.get()
        )
}
