/*
 * Resolves ApiService from the scope and wraps it in a new ApiServiceDataSource on every invoke.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ApiService
import D3.ApiServiceDataSource
import ke.ParametersHolder
import org.koin.core.scope.Scope

class ApiServiceDataSourceDefinition : (Scope, ParametersHolder) -> ApiServiceDataSource {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        ApiServiceDataSource(scope.get<ApiService>())
}
