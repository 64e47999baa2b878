/*
 * Builds an ApiClientManagerDataSource from the ClientApi that the given scope resolves, as a
 * factory function taking a scope and parameters.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ClientApi
import C3.ApiClientManagerDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class ApiClientManagerDataSourceDefinition : (Scope, ParametersHolder) -> ApiClientManagerDataSource {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        ApiClientManagerDataSource(scope.get<ClientApi>())
}
